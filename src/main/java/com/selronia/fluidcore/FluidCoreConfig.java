/*
 * Saved settings read by the fluid mixin: the player search radius, and how many stable ticks a
 * position needs first.
 */
package com.selronia.fluidcore;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "Fluidcore")
public class FluidCoreConfig implements ConfigData {
    public double sleepDistance = 96.0;
    public int stableTickThreshold = 60;
}
