/*
 * Passes a value from each unloading chunk to FluidSleepManager.cleanupChunk, which drops tracked
 * fluid positions inside its X/Z bounds.
 */
package com.selronia.fluidcore;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;

public class FluidChunkListener {
    public static void register() {
        ServerChunkEvents.CHUNK_UNLOAD.register((world, chunk) -> {
            FluidSleepManager.cleanupChunk(chunk.method_12004());
        });
    }
}
