package net.zalvemex;

import com.simibubi.create.api.behaviour.display.DisplaySource;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.zalvemex.block.entity.CustomPortalBaseBlockEntity;
import net.zalvemex.init.ZalvemexModBlocks;
import net.zalvemex.init.ZalvemexModFluids;
import net.zalvemex.init.ZalvemexModItems;

/** Starts the mod once, as the game does (its bus and events), and gives each test a server with two levels. */
public final class ModHost {
    static {
        IEventBus bus = BusBuilder.builder().build();
        new ZalvemexMod(bus, Dist.CLIENT);
        bus.post(new RegisterEvent());
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        PonderIndex.registerAll();
    }

    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel overworld = new ServerLevel(server, Level.OVERWORLD);
    public final ServerLevel nether = new ServerLevel(server, Level.NETHER);

    public static CustomPortalBaseBlockEntity base(Level level, BlockPos pos, int fuel, boolean active) {
        level.setBlock(pos, ZalvemexModBlocks.CUSTOM_PORTAL_BASE.get().defaultBlockState(), 3);
        CustomPortalBaseBlockEntity base = (CustomPortalBaseBlockEntity) level.getBlockEntity(pos);
        base.getFluidTank().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), fuel));
        base.getPersistentData().putBoolean("portalActive", active);
        return base;
    }

    /** Links the base in portal-to-portal mode. */
    public static void link(CustomPortalBaseBlockEntity base, String dimension, BlockPos target) {
        CompoundTag data = base.getPersistentData();
        data.putString("teleportMode", "portal_to_portal");
        data.putBoolean("isLinked", true);
        data.putString("linkedDim", dimension);
        data.putDouble("linkedX", target.getX());
        data.putDouble("linkedY", target.getY());
        data.putDouble("linkedZ", target.getZ());
    }

    public static ItemStack advancedLink() {
        return new ItemStack(ZalvemexModItems.ADV_TPLINK.get());
    }

    /** What a Display Link on the block at pos shows for the source, found as Create finds it. */
    public static String read(DeferredHolder<DisplaySource, DisplaySource> source, Level level, BlockPos pos) {
        DisplaySource found = DisplaySource.BY_BLOCK.get(level.getBlockState(pos).getBlock()).stream()
                .filter(s -> s == source.get()).findFirst().orElseThrow();
        return found.provideText(new DisplayLinkContext(level, pos), new DisplayTargetStats(1, 32)).get(0).getString();
    }
}
