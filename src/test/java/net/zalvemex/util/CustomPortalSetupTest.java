/*
 * Exercises CustomPortalSetup's status, linkLocation and canInsertLink, and
 * CustomPortalTeleportMode.getOrMigrate, on two bases with 256 mB each, one in the overworld and
 * one in the nether. pair links each base to the other's dimension and position, which the
 * portal-to-portal checks need in both directions. fuel replaces a tank's contents. The status
 * tests pin the order of the checks: local fuel, then local frame, then the destination checks,
 * with the link item checked last.
 */
package net.zalvemex.util;

import static net.zalvemex.example.ZalvemexExample.linkTo;
import static net.zalvemex.example.ZalvemexExample.placeBase;
import static net.zalvemex.util.CustomPortalSetup.Status.*;
import static net.zalvemex.util.CustomPortalSetup.canInsertLink;
import static net.zalvemex.util.CustomPortalSetup.linkLocation;
import static net.zalvemex.util.CustomPortalSetup.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;
import net.zalvemex.ModHost;
import net.zalvemex.block.entity.CustomPortalBaseBlockEntity;
import net.zalvemex.init.ZalvemexModFluids;
import net.zalvemex.init.ZalvemexModItems;
import org.junit.jupiter.api.Test;

class CustomPortalSetupTest {
    private final ModHost host = new ModHost();
    private final BlockPos herePos = new BlockPos(0, 64, 0), therePos = new BlockPos(8, 70, -13);
    private final CustomPortalBaseBlockEntity here = placeBase(host.overworld, herePos, 256, true);
    private final CustomPortalBaseBlockEntity there = placeBase(host.nether, therePos, 256, true);

    private void pair() {
        linkTo(here, "minecraft:the_nether", therePos);
        linkTo(there, "minecraft:overworld", herePos);
    }

    private static void fuel(CustomPortalBaseBlockEntity base, int amount) {
        base.getFluidTank().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), amount));
    }

    @Test
    void aPairWithOneLinkItemIsReady() {
        pair();
        there.setItem(0, ModHost.advancedLink());
        assertEquals(READY, status(here));
        assertEquals(2, linkLocation(here));
        assertFalse(canInsertLink(here));
    }

    @Test
    void theLocalChecksComeFirst() {
        // 255 mB is one short of the 256 the base was placed with, and the fuel shortage is
        // reported before the inactive frame.
        fuel(here, 255);
        here.getPersistentData().putBoolean("portalActive", false);
        assertEquals(LOCAL_FUEL, status(here));
        fuel(here, 256);
        assertEquals(LOCAL_FRAME, status(here));
    }

    @Test
    void coordinateModeNeedsTheAdvancedLinkInThisBase() {
        assertEquals(MISSING_LINK, status(here));
        // A plain TP_LINK does not count; only the advanced link makes the base ready.
        here.setItem(0, new ItemStack(ZalvemexModItems.TP_LINK.get()));
        assertEquals(MISSING_LINK, status(here));
        here.setItem(0, ModHost.advancedLink());
        assertEquals(READY, status(here));
    }

    @Test
    void portalModeReportsTheFirstFailingCheckOfTheDestination() {
        here.getPersistentData().putString("teleportMode", "portal_to_portal");
        assertEquals(UNLINKED, status(here));
        linkTo(here, "minecraft:the_nether", new BlockPos(500, 64, 500));
        assertEquals(DESTINATION_UNAVAILABLE, status(here));
        // A dimension with no base at that position and a string that is not a dimension id both
        // count as missing.
        for (String dimension : new String[] {"minecraft:the_end", "Not A Dimension"}) {
            linkTo(here, dimension, therePos);
            assertEquals(DESTINATION_MISSING, status(here));
        }
        // One block above the real base is not a base, so the position must match exactly.
        linkTo(here, "minecraft:the_nether", therePos.offset(0, 1, 0));
        assertEquals(DESTINATION_MISSING, status(here));
        // A base linked to itself counts as missing too.
        linkTo(here, "minecraft:overworld", herePos);
        assertEquals(DESTINATION_MISSING, status(here));
        // The right target still counts as missing until that base links back, which pair
        // supplies.
        linkTo(here, "minecraft:the_nether", therePos);
        assertEquals(DESTINATION_MISSING, status(here));
        pair();
        // From here each remote check fails in turn, in the order mode, fuel, frame, then the link
        // item.
        there.getPersistentData().putString("teleportMode", "coordinate");
        assertEquals(MODE_MISMATCH, status(here));
        there.getPersistentData().putString("teleportMode", "portal_to_portal");
        fuel(there, 255);
        there.getPersistentData().putBoolean("portalActive", false);
        assertEquals(REMOTE_FUEL, status(here));
        fuel(there, 256);
        assertEquals(REMOTE_FRAME, status(here));
        there.getPersistentData().putBoolean("portalActive", true);
        assertEquals(MISSING_LINK, status(here));
        here.setItem(0, ModHost.advancedLink());
        assertEquals(READY, status(here));
    }

    @Test
    void linkLocationTellsWhereTheLinkItemIs() {
        assertEquals(0, linkLocation(here));
        linkTo(here, "minecraft:the_nether", therePos);
        // Linked one way only, the method returns 3; after pair it returns 0 until a base holds an
        // item.
        assertEquals(3, linkLocation(here));
        pair();
        assertEquals(0, linkLocation(here));
        there.setItem(0, ModHost.advancedLink());
        assertEquals(2, linkLocation(here));
        here.setItem(0, ModHost.advancedLink());
        // With items in both bases the result is 1, so this base's own item is checked before the
        // paired one's.
        assertEquals(1, linkLocation(here));
    }

    @Test
    void aLinkMayBeInsertedUnlessThePairedBaseHoldsOne() {
        there.setItem(0, ModHost.advancedLink());
        assertTrue(canInsertLink(here));
        pair();
        // Once the bases are paired, the advanced link already in that base blocks a second one
        // here; a mode mismatch or a link pointing elsewhere lifts the block.
        assertFalse(canInsertLink(here));
        there.getPersistentData().putString("teleportMode", "coordinate");
        assertTrue(canInsertLink(here));
        linkTo(there, "minecraft:overworld", herePos.offset(1, 0, 0));
        assertTrue(canInsertLink(here));
    }

    @Test
    void theModeIsKeptOrMigratedFromTheLink() {
        // The first call leaves here in coordinate mode, and setting isLinked later changes
        // nothing. there was never queried, so its isLinked migrates it to portal_to_portal, which
        // is then kept.
        assertEquals("coordinate", CustomPortalTeleportMode.getOrMigrate(here));
        here.getPersistentData().putBoolean("isLinked", true);
        assertEquals("coordinate", CustomPortalTeleportMode.getOrMigrate(here));
        there.getPersistentData().putBoolean("isLinked", true);
        assertEquals("portal_to_portal", CustomPortalTeleportMode.getOrMigrate(there));
        there.getPersistentData().putBoolean("isLinked", false);
        assertEquals("portal_to_portal", CustomPortalTeleportMode.getOrMigrate(there));
    }
}
