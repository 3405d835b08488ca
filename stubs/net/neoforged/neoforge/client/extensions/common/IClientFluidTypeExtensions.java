// Stand-in for NeoForge 21.1 (see README): what zalvemex calls.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
    IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {};

    /** No fluid type of this mod registers client extensions, so each gets the default. */
    static IClientFluidTypeExtensions of(FluidType type) { return DEFAULT; }

    /** Opaque white, as 0xAARRGGBB. */
    default int getTintColor(FluidStack stack) { return 0xFFFFFFFF; }

    /** No texture of its own: the atlas gives its missing texture. */
    default ResourceLocation getStillTexture(FluidStack stack) { return null; }
}
