// Stand-in for Minecraft's WorldChunk.
package net.minecraft;

public record class_2818(class_1923 method_12004) {
}
