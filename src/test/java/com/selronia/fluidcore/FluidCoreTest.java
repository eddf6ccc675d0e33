package com.selronia.fluidcore;

import static com.selronia.fluidcore.FluidSleepManager.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import org.junit.*;

public class FluidCoreTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_3609 FLUID = new class_3609();
    static final class_3610 STILL = new class_3610(true, 0, FLUID);
    final class_1937 world = new class_1937();

    @BeforeClass
    public static void launch() throws Exception {
        Files.createDirectories(Path.of("config"));
        // The config is written before ModLoader.load so that the serializer stub reads it instead
        // of writing defaults; the counts below assume a sleep distance of 10 and two stable
        // ticks.
        Files.writeString(Path.of("config/Fluidcore.json"), "{sleepDistance:10,stableTickThreshold:2}");
        ModLoader.load();
    }

    @Before
    public void reset() {
        // These sets are static, so they are cleared before each test.
        SLEEPING_FLUIDS.clear();
        STABLE_TICKS.clear();
        // This block supports the still fluid; the falling case in the second test removes it.
        world.blocks.put(POS.method_10074(), new class_2680());
    }

    int tick(class_3610 state, int times) {
        int before = FLUID.ticksRun;
        for (int i = 0; i < times; i++) {
            FLUID.method_15778(world, POS, state);
        }
        // FLUID and its ticksRun are shared by all tests, so only the difference is returned.
        return FLUID.ticksRun - before;
    }

    @Test
    public void stillFluidSleepsUntilAPlayerComesWithinDistance() {
        world.players.add(new class_1657(0, 64, 11));
        // A player at distance 11 is outside 10: two stable ticks run and the third is cancelled.
        assertEquals(2, tick(STILL, 3));
        assertEquals(0, tick(STILL, 5));
        // Six, one for each skipped tick.
        assertEquals(6, world.fluidTicks.size());
        world.players.add(new class_1657(0, 64, 9));
        assertEquals(4, tick(STILL, 4));
        world.players.clear();
        assertEquals(2, tick(STILL, 3));
    }

    @Test
    public void flowingAndFallingFluidsStayAwake() {
        tick(STILL, 2);
        // The flowing tick resets the count, so two still ticks run again before the fluid sleeps.
        assertEquals(1, tick(new class_3610(false, 3, FLUID), 1));
        assertEquals(2, tick(STILL, 3));
        STABLE_TICKS.put(POS, 1);
        world.blocks.clear();
        assertEquals(1, tick(STILL, 1));
        assertTrue(SLEEPING_FLUIDS.isEmpty() && STABLE_TICKS.isEmpty());
    }

    @Test
    public void blockSetWakesItsPositionAndNeighbours() {
        for (class_2350 direction : class_2350.values()) {
            SLEEPING_FLUIDS.add(POS.method_10093(direction));
        }
        class_2338 twoAway = new class_2338(2, 64, 0);
        SLEEPING_FLUIDS.addAll(List.of(POS, twoAway));
        world.method_30092(POS, new class_2680(), 3, 512);
        assertEquals(Set.of(twoAway), SLEEPING_FLUIDS);
        assertFalse(world.method_22347(POS));
    }

    @Test
    public void chunkUnloadForgetsOnlyThatChunk() {
        // Chunk (1,1) spans x and z 16 to 31 at any height; next, at x 32, lies in chunk (2,1).
        class_2338 first = new class_2338(16, -64, 16), last = new class_2338(31, 300, 31), next = new class_2338(32, 0, 16);
        SLEEPING_FLUIDS.addAll(List.of(first, last, next));
        STABLE_TICKS.putAll(Map.of(last, 1, next, 1));
        ServerChunkEvents.CHUNK_UNLOAD.listeners.get(0).onChunkUnload(world, new class_2818(new class_1923(1, 1)));
        assertEquals(Set.of(next), SLEEPING_FLUIDS);
        assertEquals(Set.of(next), STABLE_TICKS.keySet());
    }

    @Test
    public void idIsNamespacedByTheMod() {
        assertEquals("fluidcore:x", FluidCore.id("x").toString());
    }
}
