// Stand-in for Minecraft's FlowableFluid: counts the ticks that ran.
package net.minecraft;

import net.fabricmc.loader.ModLoader;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_3609 {
    public int ticksRun;

    public int method_15789(class_1937 level) {
        // The rate is always 5 here, as for water; Minecraft's lava gives a longer rate.
        return 5;
    }

    public void method_15778(class_1937 level, class_2338 pos, class_3610 state) {
        CallbackInfo callback = new CallbackInfo("method_15778", true);
        ModLoader.inject("method_15778", level, pos, state, callback);
        if (!callback.isCancelled()) {
            ticksRun++;
        }
    }
}
