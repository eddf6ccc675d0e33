// Stand-in for Minecraft's FluidState: whether it is still, and its level.
package net.minecraft;

public record class_3610(boolean method_15771, int method_15761) {
}
