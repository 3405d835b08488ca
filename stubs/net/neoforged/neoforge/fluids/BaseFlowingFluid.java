// Stand-in for NeoForge 21.1 (see README): what zalvemex calls.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.level.material.Fluid;

public abstract class BaseFlowingFluid extends Fluid {
    private final Properties properties;

    protected BaseFlowingFluid(Properties properties) { this.properties = properties; }

    @Override
    public FluidType getFluidType() { return properties.type.get(); }

    public static class Properties {
        private final Supplier<? extends FluidType> type;

        public Properties(Supplier<? extends FluidType> type, Supplier<? extends Fluid> still,
                Supplier<? extends Fluid> flowing) {
            // The still and flowing suppliers are dropped in this stub, unlike NeoForge, which
            // keeps them.
            this.type = type;
        }
    }

    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) { super(properties); }
    }

    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
    }
}
