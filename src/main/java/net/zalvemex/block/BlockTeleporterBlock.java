/*
 * Gives TeleporterBlock its BLOCKSTATE property, which has three values, 0 to 2. Each placed block
 * gets its own BlockTeleporterBlockEntity.
 */
package net.zalvemex.block;

import net.zalvemex.block.entity.BlockTeleporterBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** Moves the block in front of it; its Ponder scenes show BLOCKSTATE 2 while powered. */
public class BlockTeleporterBlock extends TeleporterBlock {
    /**
     * The range 0 to 2 is inclusive. The superclass adds this property to the state definition by
     * calling blockstate().
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 2);

    @Override
    protected IntegerProperty blockstate() {
        return BLOCKSTATE;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BlockTeleporterBlockEntity(pos, state);
    }
}
