// Stand-in for Cloth Config's ConfigHolder: holds a registered config.
package me.shedaniel.autoconfig;

public record ConfigHolder<T extends ConfigData>(T getConfig) {
}
