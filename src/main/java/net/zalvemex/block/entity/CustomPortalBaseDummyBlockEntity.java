package net.zalvemex.block.entity;

import net.zalvemex.init.ZalvemexModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Keeps its base's position in its persistent data, as main_x, main_y and main_z. */
public class CustomPortalBaseDummyBlockEntity extends BlockEntity {
    public CustomPortalBaseDummyBlockEntity(BlockPos pos, BlockState state) {
        super(ZalvemexModBlockEntities.CUSTOM_PORTAL_BASE_DUMMY_BLOCK.get(), pos, state);
    }
}
