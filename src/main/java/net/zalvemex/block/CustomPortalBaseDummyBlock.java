package net.zalvemex.block;

import net.zalvemex.block.entity.CustomPortalBaseDummyBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A block of the portal beside its base; its block entity keeps the base's position. */
public class CustomPortalBaseDummyBlock extends Block implements EntityBlock {
    public CustomPortalBaseDummyBlock() {
        super(BlockBehaviour.Properties.of());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CustomPortalBaseDummyBlockEntity(pos, state);
    }
}
