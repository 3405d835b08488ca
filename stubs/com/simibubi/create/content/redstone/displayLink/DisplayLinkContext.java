// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create.content.redstone.displayLink;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** What a Display Link reads: its level and the position of the block it is attached to. */
public class DisplayLinkContext {
    private final Level level;
    private final BlockPos sourcePos;

    public DisplayLinkContext(Level level, BlockPos sourcePos) {
        this.level = level;
        this.sourcePos = sourcePos;
    }

    public Level level() { return level; }

    public BlockPos getSourcePos() { return sourcePos; }
}
