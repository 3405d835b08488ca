// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item IRON_INGOT = new Item(new Item.Properties());
}
