// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity {
    /**
     * Slots start as null, not ItemStack.EMPTY as in Minecraft.
     */
    private final ItemStack[] items = new ItemStack[27];

    public ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
