/*
 * Checks small helpers: the shift tooltip, entity teleportation across and within levels, the
 * filtered entity query and dye colour conversion. Each test builds a new ModHost with overworld
 * and nether levels. Pigs are placed through a helper that fixes yaw 10 and pitch 30, so later
 * checks can tell which rotations changed.
 */
package net.zalvemex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.zalvemex.ModHost;
import org.junit.jupiter.api.Test;

class UtilitiesTest {
    private final ModHost host = new ModHost();

    private static Pig pig(Level level, double x, double y, double z) {
        Pig pig = new Pig(EntityType.PIG, level);
        pig.moveTo(x, y, z, 10, 30);
        level.addFreshEntity(pig);
        return pig;
    }

    private static List<String> tooltip(boolean shift) {
        List<Component> lines = new ArrayList<>();
        // Screen.shiftKeyDown is static, so it is set only around the call and then reset to
        // false; otherwise it would leak into later tooltips.
        Screen.shiftKeyDown = shift;
        ModItemTooltips.addShiftTooltip(ModHost.advancedLink(), null, lines, TooltipFlag.NORMAL, "shift", "Saves", "a place");
        Screen.shiftKeyDown = false;
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void theTooltipShowsItsDetailsOnlyWhileShiftIsHeld() {
        assertEquals(List.of("§e§oHold [Shift] for details§r"), tooltip(false));
        // With shift held, each detail string becomes its own line, wrapped in the same codes,
        // below the hint.
        assertEquals(List.of("§e§oHold [Shift] for details§r", "§7Saves§r", "§7a place§r"), tooltip(true));
    }

    @Test
    void anEntityIsTeleportedIntoAServerLevelKeepingItsPitch() {
        Pig pig = pig(host.overworld, 0, 64, 0);
        Teleportation.teleportEntity(pig, host.nether, 8.5, 70, -12.5, 90);
        assertSame(host.nether, pig.level());
        // Yaw becomes the 90 passed in, while pitch stays the 30 set by the helper.
        assertEquals("(8.5, 70.0, -12.5) 90.0 30.0", pig.position() + " " + pig.getYRot() + " " + pig.getXRot());
        assertEquals(List.of(pig), Teleportation.getEntities(host.nether, new AABB(8, 70, -13, 9, 71, -12), entity -> true));
    }

    @Test
    void theOverloadTeleportsWithinAServerLevelAndNotOnAClient() {
        Pig pig = pig(host.overworld, 0, 64, 0);
        Teleportation.teleportEntity(pig, 5, 65, 5, 45);
        assertEquals("(5.0, 65.0, 5.0) 45.0", pig.position() + " " + pig.getYRot());
        // A plain Level is not a server level, so the overload leaves the pig where it was, yaw 10
        // included.
        Pig onClient = pig(new Level(), 0, 64, 0);
        Teleportation.teleportEntity(onClient, 5, 65, 5, 45);
        assertEquals("(0.0, 64.0, 0.0) 10.0", onClient.position() + " " + onClient.getYRot());
    }

    @Test
    void theEntityQueryKeepsWhatIsInTheBoxAndPassesTheFilter() {
        Pig inside = pig(host.overworld, 0, 64, 0);
        pig(host.overworld, 10, 64, 10);
        Entity item = new ItemEntity(host.overworld, 0.5, 64, 0.5, new ItemStack(Items.IRON_INGOT));
        host.overworld.addFreshEntity(item);
        AABB box = new AABB(-1, 63, -1, 1, 65, 1);
        // The pig and the item come back in the order they were added, and the pig at 10, 64, 10
        // lies outside the box.
        assertEquals(List.of(inside, item), Teleportation.getEntities(host.overworld, box, entity -> true));
        assertEquals(List.of(inside), Teleportation.getEntities(host.overworld, box, entity -> entity instanceof Pig));
        // A bare anonymous LevelAccessor yields an empty list rather than failing.
        assertEquals(List.of(), Teleportation.getEntities(new LevelAccessor() {}, box, entity -> true));
    }

    @Test
    void aDyeColourBecomesRgb() {
        // The result is expected as a 24-bit 0xRRGGBB value with no alpha bits.
        assertEquals(0xB02E26, PortalColors.rgb(DyeColor.RED));
    }
}
