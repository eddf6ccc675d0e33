// Stand-in for Fabric API's ServerChunkEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1937;
import net.minecraft.class_2818;

public final class ServerChunkEvents {
    public static final Event<Unload> CHUNK_UNLOAD = new Event<>();

    public interface Unload {
        /**
         * This takes a plain World here; Fabric passes a ServerWorld.
         */
        void onChunkUnload(class_1937 world, class_2818 chunk);
    }
}
