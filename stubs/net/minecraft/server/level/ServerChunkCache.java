// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache {
    private final ServerLevel level;

    ServerChunkCache(ServerLevel level) { this.level = level; }

    /** The chunk if it is loaded, else null; never loads one. */
    public LevelChunk getChunkNow(int x, int z) { return level.isLoaded(x, z) ? new LevelChunk(level, x, z) : null; }
}
