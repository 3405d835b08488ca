// Stand-in for Ponder (Create 6) (see README): what zalvemex calls.
package net.createmod.ponder.api.element;

import net.minecraft.world.entity.Entity;

/** Points at an entity that a scene made. */
public record ElementLink<T>(Entity entity) {
}
