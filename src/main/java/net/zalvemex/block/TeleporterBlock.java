package net.zalvemex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** A teleporter with a block entity and a BLOCKSTATE property: 1 at rest, higher while it works. */
public abstract class TeleporterBlock extends Block implements EntityBlock {
    protected TeleporterBlock() {
        super(BlockBehaviour.Properties.of());
    }

    protected abstract IntegerProperty blockstate();

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(blockstate());
    }
}
