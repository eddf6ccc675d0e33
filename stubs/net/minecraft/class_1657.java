// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

/**
 * A player here is only a position, with no game mode or other entity state.
 */
public record class_1657(double x, double y, double z) {
    public double method_5649(double x, double y, double z) {
        return Math.pow(this.x - x, 2) + Math.pow(this.y - y, 2) + Math.pow(this.z - z, 2);
    }
}
