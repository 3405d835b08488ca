/*
 * Checks that starting the mod through ModHost attaches the four display sources to both portal
 * blocks, gives the item teleporter its two Ponder scenes and sets up the renderer. It also checks
 * that the mixin config and mods.toml name the mixins, and that PortalNode.connects needs each
 * node to name the other. Node gives a plain TrackNodeLocation the same counterpart field that the
 * mixin adds.
 */
package net.zalvemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.simibubi.create.api.behaviour.display.DisplaySource;
import com.simibubi.create.content.trains.graph.TrackNodeLocation;

import java.io.InputStreamReader;
import java.util.List;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.world.level.block.Block;
import net.zalvemex.block.entity.renderer.EntityTeleporterBER;
import net.zalvemex.init.ZalvemexModBlockEntities;
import net.zalvemex.init.ZalvemexModBlocks;
import net.zalvemex.integration.train.PortalNode;
import net.zalvemex.mixin.TrackNodeLocationMixin;
import org.junit.jupiter.api.Test;

import static net.zalvemex.integration.CustomPortalDisplaySources.DESTINATION;
import static net.zalvemex.integration.CustomPortalDisplaySources.FILL;
import static net.zalvemex.integration.CustomPortalDisplaySources.FUEL;
import static net.zalvemex.integration.CustomPortalDisplaySources.STATUS;

class ZalvemexModTest {
    @Test
    void theStartRegistersTheSourcesThePonderPluginAndTheRenderer() {
        // Creating a ModHost runs its static block, which calls ZalvemexExample.start once for the
        // whole JVM.
        new ModHost();
        for (Block block : List.of(ZalvemexModBlocks.CUSTOM_PORTAL_BASE.get(), ZalvemexModBlocks.CUSTOM_PORTAL_BASE_DUMMY_BLOCK.get())) {
            // The comparison is between lists, so the sources must be in exactly this order, and
            // the base and the dummy must have the same list.
            assertEquals(List.of(STATUS.get(), FUEL.get(), FILL.get(), DESTINATION.get()), DisplaySource.BY_BLOCK.get(block));
        }
        // Two, because the plugin adds the setup and transfer storyboards for the item teleporter.
        assertEquals(2, PonderIndex.open(ZalvemexModBlocks.ITEM_TELEPORTER.getId()).size());
        assertTrue(BlockEntityRenderers.create(ZalvemexModBlockEntities.ENTITY_TELEPORTER.get()) instanceof EntityTeleporterBER);
    }

    @Test
    void theMixinConfigListsBothMixinsAndTheModNamesIt() throws Exception {
        JsonObject config = JsonParser.parseReader(new InputStreamReader(
                ModHost.class.getResourceAsStream("/zalvemex.mixins.json"))).getAsJsonObject();
        // Joins the JSON text of both arrays, so a single contains check covers the common and
        // client sections. A missing client entry only adds "null".
        String mixins = config.get("mixins").toString() + config.get("client");
        for (String mixin : List.of("TrackNodeLocationMixin", "PortalCarriageVisualMixin")) {
            // The quotes make sure a name matches only as a whole entry, not inside a longer one.
            assertTrue(mixins.contains('"' + mixin + '"'));
            // The class name is built from the config's package plus the entry, so a wrong package
            // fails here.
            assertNotNull(Class.forName(config.get("package").getAsString() + "." + mixin));
        }
        assertTrue(PortalNode.class.isAssignableFrom(TrackNodeLocationMixin.class));
        // The mixin config is only used if mods.toml points at it, so this line must be present.
        assertTrue(new String(ModHost.class.getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes())
                .contains("config = \"zalvemex.mixins.json\""));
    }

    /** What TrackNodeLocationMixin makes of a track node in the game. */
    static class Node extends TrackNodeLocation implements PortalNode {
        TrackNodeLocation counterpart;

        Node(int x) { super(x, 0, 0); }

        @Override public TrackNodeLocation ctp$getCounterpart() { return counterpart; }

        @Override public void ctp$setCounterpart(TrackNodeLocation counterpart) { this.counterpart = counterpart; }
    }

    @Test
    void portalNodesConnectOnlyWhenEachNamesTheOther() {
        Node first = new Node(1), second = new Node(2);
        first.ctp$setCounterpart(second);
        // A link in only one direction is not enough: second does not name first yet.
        assertFalse(PortalNode.connects(first, second));
        second.ctp$setCounterpart(first);
        assertTrue(PortalNode.connects(first, second));
        // A new location at second's coordinates is still not the counterpart first names, so it
        // does not connect.
        assertFalse(PortalNode.connects(first, new TrackNodeLocation(2, 0, 0)));
    }
}
