/*
 * Block entity of the item teleporter: two item slots and a 1000 mB tank.
 */
package net.zalvemex.block.entity;

import net.zalvemex.init.ZalvemexModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ItemTPBlockEntity extends FuelledBlockEntity {
    public ItemTPBlockEntity(BlockPos pos, BlockState state) {
        super(ZalvemexModBlockEntities.ITEM_TELEPORTER.get(), pos, state, 2, 1000);
    }
}
