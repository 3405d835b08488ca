/*
 * Gives TeleporterBlock a BLOCKSTATE of 0 to 3 and makes an ItemTPBlockEntity for each placed
 * block.
 */
package net.zalvemex.block;

import net.zalvemex.block.entity.ItemTPBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** Sends the stack in its item slot; BLOCKSTATE 3 while sending. */
public class ItemTPBlock extends TeleporterBlock {
    /**
     * Its range goes one step past the 0 to 2 used by the other two teleporters.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 3);

    @Override
    protected IntegerProperty blockstate() {
        return BLOCKSTATE;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ItemTPBlockEntity(pos, state);
    }
}
