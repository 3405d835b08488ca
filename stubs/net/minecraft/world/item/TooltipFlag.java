// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {};
}
