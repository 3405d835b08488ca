// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;

public record EntityType<T extends Entity>(String name, float width, float height) {
    public static final EntityType<Pig> PIG = new EntityType<>("pig", 0.9f, 0.9f);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", 0.25f, 0.25f);
}
