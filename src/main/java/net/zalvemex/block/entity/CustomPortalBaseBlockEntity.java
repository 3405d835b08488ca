/*
 * Block entity of the portal base: one item slot, which is slot 0 for the link item, and a 4000 mB
 * tank.
 */
package net.zalvemex.block.entity;

import net.zalvemex.init.ZalvemexModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CustomPortalBaseBlockEntity extends FuelledBlockEntity {
    public CustomPortalBaseBlockEntity(BlockPos pos, BlockState state) {
        super(ZalvemexModBlockEntities.CUSTOM_PORTAL_BASE.get(), pos, state, 1, 4000);
    }
}
