/*
 * Holds the storage that the fuelled block entities share: a fixed array of item stacks and a
 * FluidTank. The subclass constructor sets the size of both. The accessors return the stored
 * objects themselves, so changing the returned tank changes the block entity.
 */
package net.zalvemex.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

/** A block entity with item slots (the link item in slot 0) and a Telejuice tank. */
public abstract class FuelledBlockEntity extends BlockEntity {
    private final ItemStack[] items;
    private final FluidTank fluidTank;

    protected FuelledBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int slots, int capacity) {
        super(type, pos, state);
        items = new ItemStack[slots];
        // Every slot starts as ItemStack.EMPTY, so getItem on a slot that was never set gives an
        // empty stack, not null.
        Arrays.fill(items, ItemStack.EMPTY);
        fluidTank = new FluidTank(capacity);
    }

    public ItemStack getItem(int slot) {
        // A slot outside 0 to slots - 1 throws ArrayIndexOutOfBoundsException. With one slot, only
        // index 0 works.
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        // Keeps the passed stack itself, not a copy.
        items[slot] = stack;
    }

    public FluidTank getFluidTank() {
        return fluidTank;
    }
}
