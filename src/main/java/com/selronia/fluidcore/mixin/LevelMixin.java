/*
 * Hooks the start of class_1937's method_30092 so that, before it runs,
 * FluidSleepManager.SLEEPING_FLUIDS loses its entries for the given position and for each position
 * method_10093 derives from it.
 */
package com.selronia.fluidcore.mixin;

import com.selronia.fluidcore.FluidCore;
import com.selronia.fluidcore.FluidSleepManager;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1937.class)
public class LevelMixin {

    /**
     * Injected at HEAD without cancelling, so the original method still runs and its boolean
     * result is left unchanged.
     */
    @Inject(method = "method_30092(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;II)Z", at = @At("HEAD"))
    private void onSetBlock(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth, CallbackInfoReturnable<Boolean> cir) {
        FluidCore.LOGGER.info("Blok güncellemesi: uykudan uyandırıldı");
        
        // Komşu pozisyonlardaki uyuyan sıvıları uyandır
        for (class_2350 direction : class_2350.values()) {
            // One removal per class_2350 constant, so the count of neighbour positions cleared
            // equals that type's number of values.
            FluidSleepManager.SLEEPING_FLUIDS.remove(pos.method_10093(direction));
        }
        
        // Yerleştirilen bloğun kendi pozisyonundaki uyku info'sunu temizle
        FluidSleepManager.SLEEPING_FLUIDS.remove(pos);
    }
}
