/*
 * Gives TeleporterBlock a BLOCKSTATE of 0 to 2. It makes an EntityTeleporterBlockEntity for every
 * block built from this class.
 */
package net.zalvemex.block;

import net.zalvemex.block.entity.EntityTeleporterBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** The full, slab and quarter entity teleporters; BLOCKSTATE 2 while charging. */
public class EntityTeleporterBlock extends TeleporterBlock {
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 2);

    @Override
    protected IntegerProperty blockstate() {
        return BLOCKSTATE;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The full, slab and quarter blocks all come from this class, so all three make the one
        // ENTITY_TELEPORTER block entity.
        return new EntityTeleporterBlockEntity(pos, state);
    }
}
