// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class AllBlocks {
    public static final Entry CREATIVE_MOTOR = new Entry();
    public static final Entry COGWHEEL = new Entry();
    public static final Entry DEPOT = new Entry();

    public static final class Entry {
        /**
         * A plain block, not Create's real motor, cogwheel or depot.
         */
        private final Block block = new Block(BlockBehaviour.Properties.of());

        public BlockState getDefaultState() { return block.defaultBlockState(); }
    }
}
