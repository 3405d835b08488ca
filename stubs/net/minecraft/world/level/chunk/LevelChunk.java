// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelChunk {
    private final Level level;
    private final int x, z;

    public LevelChunk(Level level, int x, int z) {
        this.level = level;
        this.x = x;
        this.z = z;
    }

    /**
     * Unlike Minecraft's chunk, which reads its own map, this stub asks the level.
     */
    public BlockEntity getBlockEntity(BlockPos pos) {
        return pos.getX() >> 4 == x && pos.getZ() >> 4 == z ? level.getBlockEntity(pos) : null;
    }
}
