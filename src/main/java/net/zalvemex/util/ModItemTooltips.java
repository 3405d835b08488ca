/*
 * Appends a "Hold [Shift]" hint to an item tooltip, and adds each detail line below it only while
 * Shift is pressed.
 */
package net.zalvemex.util;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ModItemTooltips {

    public static void addShiftTooltip(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag, String shiftText, String... details) {
        // The hint line is always added, whether or not Shift is held.
        tooltip.add(Component.literal("§e§oHold [Shift] for details§r"));

        if (Screen.hasShiftDown()) {
            for (String desc : details) {
                // The detail lines are grey, and each one ends with a reset so its colour does not
                // spill into later lines.
                tooltip.add(Component.literal("§7" + desc + "§r"));
            }
        }
    }
}
