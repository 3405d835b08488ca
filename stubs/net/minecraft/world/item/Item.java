// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public Item(Properties properties) {
    }

    @Override
    public Item asItem() { return this; }

    public static class Properties {
    }
}
