/*
 * Injects at the head of method_15778 and may cancel it for positions that have stayed stable. A
 * position with no air below and not flowing counts calls in FluidSleepManager.STABLE_TICKS. Past
 * stableTickThreshold, with no player within sleepDistance, it joins SLEEPING_FLUIDS, calls
 * method_39281 and cancels. A sleeping position keeps doing this until a player comes within range
 * or air appears below it.
 */
package com.selronia.fluidcore.mixin;

import com.selronia.fluidcore.FluidCore;
import com.selronia.fluidcore.FluidCoreConfig;
import com.selronia.fluidcore.FluidSleepManager;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3609;
import net.minecraft.class_3610;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3609.class)
public class FlowableFluidMixin {

	@Unique
	private static FluidCoreConfig configInstance;

	@Inject(method = "method_15778", at = @At("HEAD"), cancellable = true)
	private void onTick(class_1937 level, class_2338 pos, class_3610 state, CallbackInfo ci) {
		// Cached on first call, so later config edits are not picked up; it needs FluidCore's
		// AutoConfig.register to have run.
		if (configInstance == null) {
			configInstance = AutoConfig.getConfigHolder(FluidCoreConfig.class).getConfig();
		}

		// With air below, the fluid falls: tracking resets and the tick runs normally.
		if (level.method_22347(pos.method_10074())) {
			FluidSleepManager.SLEEPING_FLUIDS.remove(pos);
			FluidSleepManager.STABLE_TICKS.remove(pos);
			return;
		}

		// This branch always returns: a nearby player wakes the position and the original body
		// runs; otherwise method_39281 is called and the body is skipped.
		if (FluidSleepManager.SLEEPING_FLUIDS.contains(pos)) {
			class_1657 nearestPlayer = level.method_18459(
					pos.method_10263(), pos.method_10264(), pos.method_10260(),
					configInstance.sleepDistance, false
			);

			if (nearestPlayer != null) {
				FluidSleepManager.SLEEPING_FLUIDS.remove(pos);
				FluidSleepManager.STABLE_TICKS.remove(pos);
			} else {
				level.method_39281(pos, state.method_15772(), state.method_15772().method_15789(level));
				ci.cancel();
			}
			return;
		}

		// A flowing fluid resets its counter and logs its position; the tick proceeds.
		if (!state.method_15771() && state.method_15761() > 0) {
			FluidSleepManager.STABLE_TICKS.remove(pos);
			FluidCore.LOGGER.info(pos.method_23854());
			return;
		}

		// With threshold 60, calls 1 to 60 raise the counter from 0 to 60; the 61st reaches the
		// player check. A threshold of 0 or less goes straight to the check.
		int currentTicks = FluidSleepManager.STABLE_TICKS.getOrDefault(pos, 0);
		if (currentTicks < configInstance.stableTickThreshold) {
			FluidSleepManager.STABLE_TICKS.put(pos, currentTicks + 1);
			return;
		}

		class_1657 nearestPlayer = level.method_18459(
				pos.method_10263(), pos.method_10264(), pos.method_10260(),
				configInstance.sleepDistance, false
		);

		// A null result is treated as no player in range; if a player is found, the reset counter
		// means another full threshold must pass before the next check.
		if (nearestPlayer == null) {
			FluidSleepManager.SLEEPING_FLUIDS.add(pos);
			FluidSleepManager.STABLE_TICKS.remove(pos);
			level.method_39281(pos, state.method_15772(), state.method_15772().method_15789(level));
			ci.cancel();
		} else {
			FluidSleepManager.STABLE_TICKS.remove(pos);
		}
	}
}
