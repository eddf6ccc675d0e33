// Stand-in for Minecraft's World: blocks, players and scheduled fluid ticks.
package net.minecraft;

import java.util.*;
import net.fabricmc.loader.ModLoader;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1657> players = new ArrayList<>();
    public final List<class_2338> fluidTicks = new ArrayList<>();

    public boolean method_22347(class_2338 pos) {
        return !blocks.containsKey(pos);
    }

    /**
     * ignoreCreative is ignored here, while Minecraft then skips creative players.
     */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        return players.stream().filter(player -> player.method_5649(x, y, z) <= maxDistance * maxDistance)
                .min(Comparator.comparingDouble(player -> player.method_5649(x, y, z))).orElse(null);
    }

    /**
     * Only the position is recorded; the fluid and delay are dropped.
     */
    public void method_39281(class_2338 pos, class_3609 fluid, int delay) {
        fluidTicks.add(pos);
    }

    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        ModLoader.inject("method_30092", pos, state, flags, maxUpdateDepth, new CallbackInfoReturnable<Boolean>("method_30092", true));
        blocks.put(pos, state);
        return true;
    }
}
