/*
 * Static state shared by the fluid mixin and the chunk-unload listener: a set of sleeping
 * positions and per-position stable-tick counters. cleanupChunk removes every entry of both whose
 * X and Z fall within a chunk's bounds, ignoring Y.
 */
package com.selronia.fluidcore;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1923;
import net.minecraft.class_2338;

public class FluidSleepManager {
    public static final Set<class_2338> SLEEPING_FLUIDS = Collections.synchronizedSet(new HashSet<>());
    public static final Map<class_2338, Integer> STABLE_TICKS = new ConcurrentHashMap<>();

    public static void cleanupChunk(class_1923 chunkPos) {
        // The bounds are treated as inclusive by the >= and <= checks below.
        int startX = chunkPos.method_8326();
        int endX = chunkPos.method_8327();
        int startZ = chunkPos.method_8328();
        int endZ = chunkPos.method_8329();

        // Iterating a synchronizedSet needs its monitor held by hand; otherwise a concurrent add
        // or remove could throw ConcurrentModificationException mid-iteration.
        synchronized (SLEEPING_FLUIDS) {
            Iterator<class_2338> it = SLEEPING_FLUIDS.iterator();
            while (it.hasNext()) {
                class_2338 pos = it.next();
                if (pos.method_10263() >= startX && pos.method_10263() <= endX &&
                        pos.method_10260() >= startZ && pos.method_10260() <= endZ) {
                    it.remove();
                }
            }
        }

        // The ConcurrentHashMap key view supports removeIf without an outer lock, so no
        // synchronized block is needed here.
        STABLE_TICKS.keySet().removeIf(pos ->
                pos.method_10263() >= startX && pos.method_10263() <= endX &&
                        pos.method_10260() >= startZ && pos.method_10260() <= endZ
        );
    }
}
