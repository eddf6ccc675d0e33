/*
 * Entry point that registers the GSON-backed config and then the chunk-unload listener, and logs a
 * line. The id helper builds a class_2960 from MOD_ID and a given path.
 */
package com.selronia.fluidcore;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FluidCore implements ModInitializer {
	public static final String MOD_ID = "fluidcore";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Must run before any getConfigHolder call; the fluid mixin fetches the holder lazily on
		// its first invocation and relies on this registration.
		AutoConfig.register(FluidCoreConfig.class, GsonConfigSerializer::new);

		FluidChunkListener.register();

		LOGGER.info("Hello Fabric world!");
	}

	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}
}
