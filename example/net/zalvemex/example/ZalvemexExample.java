// The host's part, in place of the game: it starts zalvemex on a mod event bus, builds a small world
// and runs each job of the mod once, printing what it gives. The tests start the mod through it too.
package net.zalvemex.example;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.api.behaviour.display.DisplaySource;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;

import java.util.ArrayList;
import java.util.List;

import net.createmod.ponder.foundation.PonderIndex;
import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.zalvemex.ZalvemexMod;
import net.zalvemex.block.entity.CustomPortalBaseBlockEntity;
import net.zalvemex.block.entity.EntityTeleporterBlockEntity;
import net.zalvemex.init.ZalvemexModBlockEntities;
import net.zalvemex.init.ZalvemexModBlocks;
import net.zalvemex.init.ZalvemexModFluids;
import net.zalvemex.init.ZalvemexModItems;
import net.zalvemex.integration.CustomPortalDisplaySources;
import net.zalvemex.util.CustomPortalSetup;
import net.zalvemex.util.ModItemTooltips;
import net.zalvemex.util.PortalColors;
import net.zalvemex.util.Teleportation;

public class ZalvemexExample {
    /** What the game does at its start: the mod event bus, the mod made on it, and the events posted. */
    public static void start() {
        // A new bus that the mod and every event below share.
        IEventBus bus = BusBuilder.builder().build();
        // The mod must exist before the posts, because its constructor adds the listeners they
        // reach. Dist.CLIENT makes it add clientSetup and registerRenderers as well.
        new ZalvemexMod(bus, Dist.CLIENT);
        // Posted first, so the deferred registers fill their holders before any later step calls
        // get() on them.
        bus.post(new RegisterEvent());
        bus.post(new FMLCommonSetupEvent());
        // This reaches clientSetup, which adds the Ponder plugin. registerAll below comes after
        // it, so that plugin's scenes are included.
        bus.post(new FMLClientSetupEvent());
        // This reaches registerRenderers. The renderer section of main depends on it.
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        PonderIndex.registerAll();
    }

    public static void main(String[] args) {
        start();

        // One server holds both levels. The nether is where the portal link and the pig are sent.
        MinecraftServer server = new MinecraftServer();
        ServerLevel overworld = new ServerLevel(server, Level.OVERWORLD);
        ServerLevel nether = new ServerLevel(server, Level.NETHER);

        // A base facing north, fuelled, with a link item to the nether; a dummy directly at its east side.
        BlockPos basePos = new BlockPos(0, 64, 0);
        // 1000 mB of fuel, and marked active.
        CustomPortalBaseBlockEntity base = placeBase(overworld, basePos, 1000, true);
        CompoundTag link = new CompoundTag();
        link.putString("dimension", "minecraft:the_nether");
        link.putDouble("xpo", 8);
        link.putDouble("ypo", 70);
        link.putDouble("zpo", -12.5);
        ItemStack linkItem = new ItemStack(ZalvemexModItems.ADV_TPLINK.get());
        // The link tag goes into the stack's custom data component, so the link data travels with
        // the item.
        linkItem.set(DataComponents.CUSTOM_DATA, CustomData.of(link));
        // Slot 0 holds the link item.
        base.setItem(0, linkItem);
        // offset(1, 0, 0) gives (1, 64, 0).
        BlockPos dummyPos = basePos.offset(1, 0, 0);
        overworld.setBlock(dummyPos, ZalvemexModBlocks.CUSTOM_PORTAL_BASE_DUMMY_BLOCK.get().defaultBlockState(), 3);
        // main_x, main_y and main_z point the dummy back at the base at (0, 64, 0).
        CompoundTag dummy = overworld.getBlockEntity(dummyPos).getPersistentData();
        dummy.putInt("main_x", 0);
        dummy.putInt("main_y", 64);
        dummy.putInt("main_z", 0);

        System.out.println("== Display Link, coordinate mode");
        // The base and the dummy are read in turn, each with the sources attached to its block.
        displayLink(overworld, basePos, "base");
        displayLink(overworld, dummyPos, "dummy");

        System.out.println("== Portal rules, portal to portal with a base in the nether");
        // (8, 70, -13) is the block that holds the link tag's point: 8, 70 and -12.5 round down to
        // -13.
        CustomPortalBaseBlockEntity remote = placeBase(nether, new BlockPos(8, 70, -13), 1000, true);
        // Each base names the other, so the link works in both directions.
        linkTo(base, "minecraft:the_nether", remote.getBlockPos());
        linkTo(remote, "minecraft:overworld", basePos);
        System.out.println("status: " + CustomPortalSetup.status(base) + ", link location: "
                + CustomPortalSetup.linkLocation(base) + ", remote can take a link: " + CustomPortalSetup.canInsertLink(remote));
        // Read again after linkTo, which has switched the base to portal_to_portal mode.
        displayLink(overworld, basePos, "base");

        System.out.println("== Ponder");
        for (DeferredHolder<?, ?> block : List.of(ZalvemexModBlocks.BLOCK_TELEPORTER, ZalvemexModBlocks.ENTITY_TELEPORTER,
                ZalvemexModBlocks.ITEM_TELEPORTER)) {
            // One entry for each storyboard the plugin added for that id.
            for (PonderScene scene : PonderIndex.open(block.getId())) {
                // The key frame count keeps only the texts whose keyFrame flag is set.
                System.out.printf("%s %s \"%s\": %d texts, %d key frames, %d outlines, %d ticks, %d particles, %d entities%n",
                        block.getId(), scene.schematic, scene.title, scene.texts.size(),
                        scene.texts.stream().filter(text -> text.keyFrame).count(), scene.outlines.size(), scene.ticks,
                        scene.level.particles.size(), scene.entities.size());
            }
        }

        System.out.println("== Entity teleporter renderer, 500 of 1000 mB");
        // At x 4, clear of the base at x 0 and the dummy at x 1.
        BlockPos teleporterPos = new BlockPos(4, 64, 0);
        // The slab variant still makes an EntityTeleporterBlockEntity, so the cast below holds.
        overworld.setBlock(teleporterPos, ZalvemexModBlocks.ENTITY_TELEPORTER_SLAB.get().defaultBlockState(), 3);
        EntityTeleporterBlockEntity teleporter = (EntityTeleporterBlockEntity) overworld.getBlockEntity(teleporterPos);
        // 500 mB in a tank of 1000 is half full.
        teleporter.getFluidTank().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 500));
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        // create returns the renderer that registerRenderers tied to this type during start. It is
        // called here with partial tick 0 and overlay 0.
        BlockEntityRenderers.create(ZalvemexModBlockEntities.ENTITY_TELEPORTER.get())
                .render(teleporter, 0, new PoseStack(), buffers, 0xF000F0, 0);
        // Only the translucent buffer is printed.
        for (BufferBuilder.Vertex vertex : buffers.getBuffer(RenderType.translucent()).vertices) {
            System.out.println("vertex " + vertex.position() + " uv " + vertex.u() + "," + vertex.v() + " light " + vertex.light());
        }

        System.out.println("== Tooltip, shift held");
        List<Component> tooltip = new ArrayList<>();
        // Set before the call, so the tooltip is built as if shift were held.
        Screen.shiftKeyDown = true;
        ModItemTooltips.addShiftTooltip(linkItem, overworld, tooltip, TooltipFlag.NORMAL, "shift", "Saves a destination.");
        tooltip.forEach(line -> System.out.println(line.getString()));

        System.out.println("== Teleportation");
        Pig pig = new Pig(EntityType.PIG, overworld);
        // The pig is added to the overworld first, so it starts in a level before being moved.
        overworld.addFreshEntity(pig);
        Teleportation.teleportEntity(pig, nether, 8.5, 70, -12.5, 90);
        // The box runs from 7 to 10, 69 to 72 and -14 to -11, so it holds the destination (8.5,
        // 70, -12.5). The filter keeps only pigs.
        List<Entity> found = Teleportation.getEntities(nether, new AABB(7, 69, -14, 10, 72, -11), entity -> entity instanceof Pig);
        System.out.println("pig in the nether at " + pig.position() + ", found there: " + found.size());

        // %06X prints the colour as six upper-case hex digits, zero-padded.
        System.out.printf("== Portal colour of light blue: %06X%n", PortalColors.rgb(DyeColor.LIGHT_BLUE));
    }

    public static CustomPortalBaseBlockEntity placeBase(Level level, BlockPos pos, int fuel, boolean active) {
        // Flag 3 lets both the neighbours and the clients know about the new block.
        level.setBlock(pos, ZalvemexModBlocks.CUSTOM_PORTAL_BASE.get().defaultBlockState(), 3);
        // The cast holds because this block's newBlockEntity makes a CustomPortalBaseBlockEntity.
        CustomPortalBaseBlockEntity base = (CustomPortalBaseBlockEntity) level.getBlockEntity(pos);
        base.getFluidTank().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), fuel));
        // Stored in persistent data, not in the block state.
        base.getPersistentData().putBoolean("portalActive", active);
        return base;
    }

    /** Links the base in portal-to-portal mode. */
    public static void linkTo(CustomPortalBaseBlockEntity base, String dimension, BlockPos target) {
        CompoundTag data = base.getPersistentData();
        // The mode is set on purpose. With teleportMode present,
        // CustomPortalTeleportMode.getOrMigrate returns it unchanged and does not migrate.
        data.putString("teleportMode", "portal_to_portal");
        data.putBoolean("isLinked", true);
        data.putString("linkedDim", dimension);
        // The int block coordinates are stored as doubles.
        data.putDouble("linkedX", target.getX());
        data.putDouble("linkedY", target.getY());
        data.putDouble("linkedZ", target.getZ());
    }

    private static void displayLink(ServerLevel level, BlockPos pos, String where) {
        // Finds the sources Create has attached to this block, the same lookup the test's read
        // uses.
        List<DisplaySource> sources = DisplaySource.BY_BLOCK.get(level.getBlockState(pos).getBlock());
        for (DeferredHolder<DisplaySource, DisplaySource> source : List.of(CustomPortalDisplaySources.STATUS,
                CustomPortalDisplaySources.FUEL, CustomPortalDisplaySources.FILL, CustomPortalDisplaySources.DESTINATION)) {
            // The four sources are checked in a fixed order, and only those attached to the block
            // print. The first line of text is shown on a 1 by 32 target.
            if (sources.contains(source.get())) {
                System.out.println(where + " " + source.getId().path() + ": " + source.get()
                        .provideText(new DisplayLinkContext(level, pos), new DisplayTargetStats(1, 32)).get(0).getString());
            }
        }
    }
}
