package net.zalvemex.util;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * Utility methods for entity movement and spatial queries.
 */
public final class Teleportation {
	
	/**
	 * Teleports the specified entity to the destination level.
	 * @param entity The entity to move.
	 * @param destinationLevel The target level.
	 * @param x Destination X.
	 * @param y Destination Y.
	 * @param z Destination Z.
	 * @param yaw The new horizontal rotation.
	 */
	public static void teleportEntity(Entity entity, ServerLevel destinationLevel, double x, double y, double z, float yaw) {
		entity.teleportTo(destinationLevel, x, y, z, Set.of(), yaw, entity.getXRot());
	}

	/**
	 * Overloaded convenience method that teleports within the entity's current level;
	 * does nothing unless that level is a server level.
	 */
	public static void teleportEntity(Entity entity, double x, double y, double z, float yaw) {
		if (entity.level() instanceof ServerLevel destinationLevel) {
			teleportEntity(entity, destinationLevel, x, y, z, yaw);
		}
	}

	/**
	 * Retrieves all entities within a given world area that match the filter.
	 * @param level The level accessor.
	 * @param area The axis-aligned bounding box to search within.
	 * @param filter The predicate entities must match.
	 * @return A list of matching entities, or an empty list if the accessor is not a level.
	 */
	public static List<Entity> getEntities(LevelAccessor level, AABB area, Predicate<Entity> filter) {
		if (level instanceof Level world) {
			return world.getEntitiesOfClass(Entity.class, area, filter);
		}
		return List.of();
	}
}
