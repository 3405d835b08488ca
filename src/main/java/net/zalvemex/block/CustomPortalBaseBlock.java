/*
 * Defines the portal base block: a block with a horizontal FACING property and a
 * CustomPortalBaseBlockEntity, which holds the link item, the fuel tank and the persistent link
 * data.
 */
package net.zalvemex.block;

import net.zalvemex.block.entity.CustomPortalBaseBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/** The custom portal's base; its dummy blocks stand at its clockwise and counter-clockwise sides. */
public class CustomPortalBaseBlock extends Block implements EntityBlock {
    /**
     * Only the four horizontal directions are allowed. createBlockStateDefinition must add it, or
     * the block's states would carry no FACING value.
     */
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public CustomPortalBaseBlock() {
        // Plain default properties, with no strength, sound or light set here.
        super(BlockBehaviour.Properties.of());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CustomPortalBaseBlockEntity(pos, state);
    }
}
