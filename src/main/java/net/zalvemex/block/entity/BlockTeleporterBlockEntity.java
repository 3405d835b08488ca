/*
 * Block entity of the block teleporter: a FuelledBlockEntity of the BLOCK_TELEPORTER type, with
 * one slot and a 4000 mB tank.
 */
package net.zalvemex.block.entity;

import net.zalvemex.init.ZalvemexModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockTeleporterBlockEntity extends FuelledBlockEntity {
    public BlockTeleporterBlockEntity(BlockPos pos, BlockState state) {
        super(ZalvemexModBlockEntities.BLOCK_TELEPORTER.get(), pos, state, 1, 4000);
    }
}
