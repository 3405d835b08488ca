/*
 * Block entity of the full, slab and quarter entity teleporters: one item slot and a 1000 mB tank.
 */
package net.zalvemex.block.entity;

import net.zalvemex.init.ZalvemexModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class EntityTeleporterBlockEntity extends FuelledBlockEntity {
    public EntityTeleporterBlockEntity(BlockPos pos, BlockState state) {
        super(ZalvemexModBlockEntities.ENTITY_TELEPORTER.get(), pos, state, 1, 1000);
    }
}
