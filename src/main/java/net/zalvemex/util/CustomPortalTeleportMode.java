package net.zalvemex.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class CustomPortalTeleportMode {
	private CustomPortalTeleportMode() {}

	/**
	 * The mode kept in the block entity's persistent data, "coordinate" or "portal_to_portal". A base
	 * saved before modes existed migrates: a linked base to "portal_to_portal", any other to
	 * "coordinate"; the result is kept, so the next call reads it.
	 */
	public static String getOrMigrate(BlockEntity blockEntity) {
		CompoundTag data = blockEntity.getPersistentData();
		if (!data.contains("teleportMode", Tag.TAG_STRING)) {
			data.putString("teleportMode", data.getBoolean("isLinked") ? "portal_to_portal" : "coordinate");
		}
		return data.getString("teleportMode");
	}
}
