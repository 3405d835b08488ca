// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create.content.fluids.tank;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public class FluidTankBlockEntity extends BlockEntity {
    /**
     * Fixed at 8000 mB; Create's tank grows with its multiblock size.
     */
    private final FluidTank tankInventory = new FluidTank(8000);

    public FluidTankBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public FluidTank getTankInventory() { return tankInventory; }
}
