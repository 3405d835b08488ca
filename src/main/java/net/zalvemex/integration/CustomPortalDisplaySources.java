/*
 * Registers four Create display-link sources for the custom portal base block and its dummy block:
 * three single-line text sources (status message, Telejuice amount, destination) and one
 * fill-level gauge for the fuel tank. Every source first turns the linked block into its
 * controller block entity through controller(). That accepts the controller itself, or a dummy
 * whose stored main_x/y/z points at a loaded controller beside which it sits. An unresolved link
 * gives an empty line or a null progress. register must receive the mod event bus so the entries
 * exist before setup binds each one to both blocks in DisplaySource.BY_BLOCK.
 */
package net.zalvemex.integration;

import com.simibubi.create.api.behaviour.display.DisplaySource;
import com.simibubi.create.api.registry.CreateRegistries;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.source.FillLevelDisplaySource;
import com.simibubi.create.content.redstone.displayLink.source.SingleLineDisplaySource;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;

import java.math.BigDecimal;
import java.util.function.Function;

import net.zalvemex.ZalvemexMod;
import net.zalvemex.block.CustomPortalBaseBlock;
import net.zalvemex.block.entity.CustomPortalBaseBlockEntity;
import net.zalvemex.init.ZalvemexModBlocks;
import net.zalvemex.util.CustomPortalSetup;
import net.zalvemex.util.CustomPortalTeleportMode;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class CustomPortalDisplaySources {
    private static final DeferredRegister<DisplaySource> REGISTRY =
            DeferredRegister.create(CreateRegistries.DISPLAY_SOURCE, ZalvemexMod.MODID);

    public static final DeferredHolder<DisplaySource, DisplaySource> STATUS =
            REGISTRY.register("portal_status", () -> new PortalTextSource(
                    controller -> CustomPortalSetup.status(controller).message().copy()));

    public static final DeferredHolder<DisplaySource, DisplaySource> FUEL =
            REGISTRY.register("portal_fuel", () -> new PortalTextSource(controller -> Component.translatable(
                    "zalvemex.display_source.telejuice_amount", controller.getFluidTank().getFluidAmount())));

    public static final DeferredHolder<DisplaySource, DisplaySource> FILL =
            REGISTRY.register("portal_fuel_fill", PortalFillSource::new);

    public static final DeferredHolder<DisplaySource, DisplaySource> DESTINATION =
            REGISTRY.register("portal_destination", () -> new PortalTextSource(CustomPortalDisplaySources::destination));

    private CustomPortalDisplaySources() {
    }

    /**
     * Attaches the deferred register first so its entries get registered, then subscribes setup,
     * which reads those same entries.
     */
    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
        bus.addListener(CustomPortalDisplaySources::setup);
    }

    private static void setup(FMLCommonSetupEvent event) {
        // enqueueWork runs the BY_BLOCK changes on the main thread, because common setup events
        // run in parallel across mods.
        event.enqueueWork(() -> {
            // Every entry in REGISTRY, FILL included, is bound to both blocks, so a new
            // registration above is automatically offered on them too.
            for (DeferredHolder<DisplaySource, ? extends DisplaySource> source : REGISTRY.getEntries()) {
                DisplaySource.BY_BLOCK.add(ZalvemexModBlocks.CUSTOM_PORTAL_BASE.get(), source.get());
                DisplaySource.BY_BLOCK.add(ZalvemexModBlocks.CUSTOM_PORTAL_BASE_DUMMY_BLOCK.get(), source.get());
            }
        });
    }

    private static BlockEntity loadedBlockEntity(ServerLevel level, BlockPos pos) {
        // getChunkNow returns null instead of loading or generating a chunk, so a display link
        // never forces a load; >> 4 maps block to chunk coordinates, e.g. x = -17 gives chunk -2.
        LevelChunk chunk = level.getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
        return chunk == null ? null : chunk.getBlockEntity(pos);
    }

    private static CustomPortalBaseBlockEntity controller(DisplayLinkContext context) {
        if (!(context.level() instanceof ServerLevel level)) return null;
        BlockPos sourcePos = context.getSourcePos();
        BlockEntity source = loadedBlockEntity(level, sourcePos);
        if (source instanceof CustomPortalBaseBlockEntity controller) return controller;
        // Any other block entity, or none at all, resolves to nothing.
        if (source == null || !source.getBlockState().is(ZalvemexModBlocks.CUSTOM_PORTAL_BASE_DUMMY_BLOCK.get())) return null;

        // A dummy block only resolves to the controller it sits directly beside.
        CompoundTag data = source.getPersistentData();
        // The stored coordinates may use any numeric tag type; if any one of the three is missing,
        // the dummy is rejected.
        if (!data.contains("main_x", Tag.TAG_ANY_NUMERIC)
                || !data.contains("main_y", Tag.TAG_ANY_NUMERIC)
                || !data.contains("main_z", Tag.TAG_ANY_NUMERIC)) return null;
        double rawX = data.getDouble("main_x");
        double rawY = data.getDouble("main_y");
        double rawZ = data.getDouble("main_z");
        // NaN or infinite values would give no meaningful block position, so they stop the lookup
        // here.
        if (!Double.isFinite(rawX) || !Double.isFinite(rawY) || !Double.isFinite(rawZ)) return null;

        // containing floors each component, e.g. (10.7, 64.0, -3.2) becomes (10, 64, -4).
        BlockPos mainPos = BlockPos.containing(rawX, rawY, rawZ);
        if (!(loadedBlockEntity(level, mainPos) instanceof CustomPortalBaseBlockEntity main)) return null;
        Direction facing = main.getBlockState().getValue(CustomPortalBaseBlock.FACING);
        // Only the two horizontal neighbours perpendicular to the controller's facing qualify:
        // with facing NORTH the dummy must sit directly east or west of mainPos. A dummy elsewhere
        // gets null even if its stored coordinates are correct.
        return sourcePos.equals(mainPos.relative(facing.getClockWise()))
                || sourcePos.equals(mainPos.relative(facing.getCounterClockWise()))
                ? main
                : null;
    }

    /**
     * The teleport mode picks the data: in "coordinate" mode the link item in slot 0 supplies
     * dimension and xpo/ypo/zpo; otherwise the controller's persistent data supplies linkedDim and
     * linkedX/Y/Z. The result is "dimension x, y, z" or the no-destination text.
     */
    private static MutableComponent destination(CustomPortalBaseBlockEntity controller) {
        CompoundTag data = controller.getPersistentData();
        String dimension;
        String xKey;
        String yKey;
        String zKey;
        if ("coordinate".equals(CustomPortalTeleportMode.getOrMigrate(controller))) {
            if (!CustomPortalSetup.hasLink(controller)) return noDestination();
            // data now refers to the item's custom data, so the key checks below read the item and
            // not the controller.
            data = controller.getItem(0).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
            dimension = data.getString("dimension").trim();
            xKey = "xpo";
            yKey = "ypo";
            zKey = "zpo";
        } else {
            if (!data.getBoolean("isLinked")) return noDestination();
            dimension = data.getString("linkedDim").trim();
            xKey = "linkedX";
            yKey = "linkedY";
            zKey = "linkedZ";
        }

        // tryParse returns null for strings that are not valid resource locations, such as ones
        // with uppercase letters, so a malformed dimension falls back to the no-destination text.
        if (dimension.isEmpty()
                || ResourceLocation.tryParse(dimension) == null
                || !data.contains(xKey, Tag.TAG_ANY_NUMERIC)
                || !data.contains(yKey, Tag.TAG_ANY_NUMERIC)
                || !data.contains(zKey, Tag.TAG_ANY_NUMERIC)) {
            return noDestination();
        }
        double x = data.getDouble(xKey);
        double y = data.getDouble(yKey);
        double z = data.getDouble(zKey);
        if (!Double.isFinite(x) || !Double.isFinite(y) || !Double.isFinite(z)) return noDestination();
        return Component.literal(dimension + " " + coordinate(x) + ", " + coordinate(y) + ", " + coordinate(z));
    }

    private static String coordinate(double value) {
        // BigDecimal.valueOf uses the shortest decimal form of the double; stripping zeros and
        // using toPlainString gives 64.0 as "64", 100.0 as "100" rather than "1E+2", and keeps
        // 12.5 as "12.5".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static MutableComponent noDestination() {
        return Component.translatable("zalvemex.display_source.no_destination");
    }

    /**
     * Resolves the controller on every update and formats it with the supplied function; an
     * unresolved link shows EMPTY_LINE.
     */
    private static final class PortalTextSource extends SingleLineDisplaySource {
        private final Function<CustomPortalBaseBlockEntity, MutableComponent> read;

        private PortalTextSource(Function<CustomPortalBaseBlockEntity, MutableComponent> read) {
            this.read = read;
        }

        @Override
        protected MutableComponent provideLine(DisplayLinkContext context, DisplayTargetStats stats) {
            CustomPortalBaseBlockEntity controller = controller(context);
            return controller == null ? EMPTY_LINE : read.apply(controller);
        }

        @Override
        protected boolean allowsLabeling(DisplayLinkContext context) {
            return true;
        }

        @Override
        public int getPassiveRefreshTicks() {
            // Refreshes every 20 ticks, one second at the normal tick rate.
            return 20;
        }
    }

    private static final class PortalFillSource extends FillLevelDisplaySource {
        @Override
        protected Float getProgress(DisplayLinkContext context) {
            CustomPortalBaseBlockEntity controller = controller(context);
            // The tank fraction from 0 to 1, e.g. 500 of 4000 mB gives 0.125; null is returned
            // when no controller resolves.
            return controller == null ? null :
                    (float) controller.getFluidTank().getFluidAmount() / controller.getFluidTank().getCapacity();
        }

        @Override
        protected String getTranslationKey() {
            // Returned to FillLevelDisplaySource as this source's translation key.
            return "portal_fuel_fill";
        }

        @Override
        public int getPassiveRefreshTicks() {
            return 20;
        }
    }
}
