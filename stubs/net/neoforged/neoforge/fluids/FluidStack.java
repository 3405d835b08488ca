// Stand-in for NeoForge 21.1 (see README): what zalvemex calls.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public final class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(null, 0);
    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public boolean isEmpty() { return fluid == null || amount <= 0; }

    /**
     * Null when empty here; NeoForge gives Fluids.EMPTY instead.
     */
    public Fluid getFluid() { return fluid; }

    public int getAmount() { return isEmpty() ? 0 : amount; }
}
