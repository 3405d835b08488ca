// Stand-in for NeoForge 21.1 (see README): what zalvemex calls.
package net.neoforged.neoforge.fluids.capability.templates;

import net.neoforged.neoforge.fluids.FluidStack;

public class FluidTank {
    private final int capacity;
    private FluidStack fluid = FluidStack.EMPTY;

    public FluidTank(int capacity) { this.capacity = capacity; }

    public FluidStack getFluid() { return fluid; }

    public void setFluid(FluidStack fluid) { this.fluid = fluid; }

    public int getFluidAmount() { return fluid.getAmount(); }

    public int getCapacity() { return capacity; }
}
