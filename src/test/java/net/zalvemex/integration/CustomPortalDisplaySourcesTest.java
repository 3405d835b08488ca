/*
 * Reads the status, fuel, fill and destination display sources through ModHost.read, both on a
 * base placed at 0, 64, 0 with 1000 mB and on dummy blocks that point back to it. The dummy helper
 * stores the base's coordinates as doubles in a dummy's persistent data. linkItem puts an advanced
 * link carrying a dimension and coordinates into slot 0 of the base, so each test builds only the
 * state it reads.
 */
package net.zalvemex.integration;

import static net.zalvemex.example.ZalvemexExample.linkTo;
import static net.zalvemex.example.ZalvemexExample.placeBase;
import static net.zalvemex.ModHost.read;
import static net.zalvemex.integration.CustomPortalDisplaySources.DESTINATION;
import static net.zalvemex.integration.CustomPortalDisplaySources.FILL;
import static net.zalvemex.integration.CustomPortalDisplaySources.FUEL;
import static net.zalvemex.integration.CustomPortalDisplaySources.STATUS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.zalvemex.ModHost;
import net.zalvemex.block.entity.CustomPortalBaseBlockEntity;
import net.zalvemex.init.ZalvemexModBlocks;
import org.junit.jupiter.api.Test;

class CustomPortalDisplaySourcesTest {
    private final ServerLevel level = new ModHost().overworld;
    private final BlockPos basePos = new BlockPos(0, 64, 0);
    private final CustomPortalBaseBlockEntity base = placeBase(level, basePos, 1000, true);

    private BlockPos dummy(BlockPos pos, double x, double y, double z) {
        level.setBlock(pos, ZalvemexModBlocks.CUSTOM_PORTAL_BASE_DUMMY_BLOCK.get().defaultBlockState(), 3);
        CompoundTag data = level.getBlockEntity(pos).getPersistentData();
        data.putDouble("main_x", x);
        data.putDouble("main_y", y);
        data.putDouble("main_z", z);
        return pos;
    }

    /**
     * Only as many of xpo, ypo and zpo are written as values are passed, so two values leave zpo
     * absent.
     */
    private void linkItem(String dimension, double... xyz) {
        CompoundTag data = new CompoundTag();
        data.putString("dimension", dimension);
        for (int i = 0; i < xyz.length; i++) data.putDouble(new String[] {"xpo", "ypo", "zpo"}[i], xyz[i]);
        ItemStack link = ModHost.advancedLink();
        link.set(DataComponents.CUSTOM_DATA, CustomData.of(data));
        base.setItem(0, link);
    }

    @Test
    void statusIsReadOnTheBaseAndOnItsDummy() {
        BlockPos east = dummy(new BlockPos(1, 64, 0), 0, 64, 0);
        assertEquals("Link item missing", read(STATUS, level, basePos));
        base.setItem(0, ModHost.advancedLink());
        assertEquals("Ready", read(STATUS, level, basePos));
        assertEquals("Ready", read(STATUS, level, east));
    }

    @Test
    void fuelShowsTheTelejuiceAmount() {
        assertEquals("Telejuice: 1000 mB", read(FUEL, level, basePos));
    }

    @Test
    void fillShowsTheTanksFillLevel() {
        // The base's 1000 mB reads 25%, a quarter of its tank.
        assertEquals("25%", read(FILL, level, basePos));
    }

    @Test
    void destinationComesFromTheLinkItemOrFromThePortalLink() {
        assertEquals("No destination", read(DESTINATION, level, basePos));
        // Surrounding spaces are trimmed, and whole coordinates print without decimals: 70.0 shows
        // as 70 while -12.5 keeps its fraction.
        linkItem(" minecraft:the_nether ", 8, 70.0, -12.5);
        assertEquals("minecraft:the_nether 8, 70, -12.5", read(DESTINATION, level, basePos));
        // The portal link's destination is shown now, not the link item's.
        linkTo(base, "minecraft:the_end", new BlockPos(3, 50, -7));
        assertEquals("minecraft:the_end 3, 50, -7", read(DESTINATION, level, basePos));
        // Clearing isLinked is the only change here, and it alone turns the reading back to No
        // destination.
        base.getPersistentData().putBoolean("isLinked", false);
        assertEquals("No destination", read(DESTINATION, level, basePos));
    }

    @Test
    void aBadDimensionOrAMissingCoordinateGivesNoDestination() {
        // Each case below changes one thing: a missing zpo, a dimension that is not a valid id, an
        // empty linked dimension, and a NaN linkedY.
        linkItem("minecraft:the_nether", 8, 70);
        assertEquals("No destination", read(DESTINATION, level, basePos));
        linkItem("Not A Dimension", 8, 70, 1);
        assertEquals("No destination", read(DESTINATION, level, basePos));
        linkTo(base, "", basePos);
        assertEquals("No destination", read(DESTINATION, level, basePos));
        linkTo(base, "minecraft:the_nether", basePos);
        base.getPersistentData().putDouble("linkedY", Double.NaN);
        assertEquals("No destination", read(DESTINATION, level, basePos));
    }

    @Test
    void aDummyResolvesOnlyDirectlyBesideItsBaseWithFiniteNumbers() {
        // 0.5, 64.9, 0.2 lies inside block 0, 64, 0, so fractional coordinates still find the
        // base.
        assertEquals("Telejuice: 1000 mB", read(FUEL, level, dummy(new BlockPos(-1, 64, 0), 0.5, 64.9, 0.2)));
        assertEquals("", read(FUEL, level, dummy(new BlockPos(0, 64, -1), 0, 64, 0)));
        // Two blocks away, the dummy is not beside its base, so nothing is shown.
        assertEquals("", read(FILL, level, dummy(new BlockPos(2, 64, 0), 0, 64, 0)));
        // An infinite coordinate is rejected even though the other two point at the base.
        assertEquals("", read(FUEL, level, dummy(new BlockPos(1, 64, 0), Double.POSITIVE_INFINITY, 64, 0)));
        BlockPos text = dummy(new BlockPos(1, 64, 0), 0, 64, 0);
        // Replacing main_y with a string breaks the lookup, so the coordinate has to be stored as
        // a double.
        level.getBlockEntity(text).getPersistentData().putString("main_y", "64");
        assertEquals("", read(STATUS, level, text));
    }
}
