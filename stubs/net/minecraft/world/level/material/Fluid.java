// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.level.material;

import net.neoforged.neoforge.fluids.FluidType;

public abstract class Fluid {
    /** NeoForge's addition: the fluid's type. */
    public abstract FluidType getFluidType();
}
