// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    /** Filled by each ServerLevel made for this server. */
    public final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

    /** Null for an unknown dimension. */
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
}
