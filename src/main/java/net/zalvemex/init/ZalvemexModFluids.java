/*
 * Registers the fuel fluid as one FluidType with a source fluid and a flowing fluid. A single
 * Properties object links the three together.
 */
package net.zalvemex.init;

import net.zalvemex.ZalvemexMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Telejuice, the fuel of the teleporters and the portal base. */
public class ZalvemexModFluids {
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, ZalvemexMod.MODID);
    public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(Registries.FLUID, ZalvemexMod.MODID);

    /**
     * This shares the name "quantum_fluid" with the source fluid, but the two live in different
     * registries.
     */
    public static final DeferredHolder<FluidType, FluidType> QUANTUM_FLUID_TYPE =
            FLUID_TYPES.register("quantum_fluid", () -> new FluidType(FluidType.Properties.create()));
    public static final DeferredHolder<Fluid, Fluid> QUANTUM_FLUID =
            REGISTRY.register("quantum_fluid", () -> new BaseFlowingFluid.Source(ZalvemexModFluids.PROPERTIES));
    public static final DeferredHolder<Fluid, Fluid> FLOWING_QUANTUM_FLUID =
            REGISTRY.register("flowing_quantum_fluid", () -> new BaseFlowingFluid.Flowing(ZalvemexModFluids.PROPERTIES));

    /**
     * This is declared after the holders that use it. That works because their lambdas read
     * PROPERTIES only when the registry calls them, which happens after class init has set it.
     * Using it directly in those field initialisers would see null.
     */
    private static final BaseFlowingFluid.Properties PROPERTIES =
            new BaseFlowingFluid.Properties(QUANTUM_FLUID_TYPE, QUANTUM_FLUID, FLOWING_QUANTUM_FLUID);
}
