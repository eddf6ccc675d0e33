// Stand-in for Fabric Loader with Mixin's injections; main() starts the mod in a stand-in world.
package net.fabricmc.loader;

import com.google.gson.*;
import com.selronia.fluidcore.FluidSleepManager;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;

public final class ModLoader {
    private static final List<Object> MIXINS = new ArrayList<>();

    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement configName : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(configName.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                // Mixin classes become plain instances here, whereas Mixin merges them into their
                // target classes as those load.
                MIXINS.add(create(config.get("package").getAsString() + "." + mixin.getAsString()));
            }
        }
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) create(entrypoint.getAsString())).onInitialize();
        }
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws Exception {
        try (var reader = new InputStreamReader(ModLoader.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // Calls the loaded @Inject methods aimed at the named method; the last argument is the callback.
    public static void inject(String method, Object... args) {
        try {
            for (Object mixin : MIXINS) {
                for (var handler : mixin.getClass().getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Only the name before any descriptor is compared and @At is ignored, so the
                    // calling stub decides when handlers run.
                    if (inject != null && inject.method()[0].split("\\(")[0].equals(method)) {
                        handler.setAccessible(true);
                        handler.invoke(mixin, args);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        class_1937 world = new class_1937();
        class_3609 water = new class_3609();
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_30092(pos.method_10074(), new class_2680(), 3, 512);
        for (int i = 0; i < 100; i++) {
            water.method_15778(world, pos, new class_3610(true, 0, water));
        }
        System.out.println(water.ticksRun + " of 100 ticks ran, no player near; asleep: " + FluidSleepManager.SLEEPING_FLUIDS.contains(pos));
        world.method_30092(pos.method_10093(class_2350.EAST), new class_2680(), 3, 512);
        System.out.println("A block set beside it; asleep: " + FluidSleepManager.SLEEPING_FLUIDS.contains(pos));
    }
}
