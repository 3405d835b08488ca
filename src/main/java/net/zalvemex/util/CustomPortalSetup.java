/*
 * Decides how a custom portal base relates to its linked partner and whether it can operate.
 * remote resolves the partner from persistent link data through already-loaded chunks only.
 * reciprocal, canInsertLink, linkLocation and status build on it, combining each side's teleport
 * mode, slot-0 link item, fuel tank and portalActive flag. status reports the first failing check
 * as a Status with a translatable message.
 */
package net.zalvemex.util;

import java.util.Locale;

import net.zalvemex.block.entity.CustomPortalBaseBlockEntity;
import net.zalvemex.init.ZalvemexModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class CustomPortalSetup {
	private CustomPortalSetup() {}

	public static boolean hasLink(CustomPortalBaseBlockEntity portal) {
		return portal.getItem(0).is(ZalvemexModItems.ADV_TPLINK.get());
	}

	private static boolean portalMode(BlockEntity portal) {
		return "portal_to_portal".equals(CustomPortalTeleportMode.getOrMigrate(portal));
	}

	/**
	 * Returns null unless this is a server level with isLinked set, the stored dimension parses
	 * and exists, its chunk is already loaded (getChunkNow does not load it), and the block entity
	 * at the stored coordinates is a portal base.
	 */
	public static CustomPortalBaseBlockEntity remote(CustomPortalBaseBlockEntity portal) {
		if (!(portal.getLevel() instanceof ServerLevel level)
				|| !portal.getPersistentData().getBoolean("isLinked")) {
			return null;
		}

		CompoundTag data = portal.getPersistentData();
		ResourceLocation dimension = ResourceLocation.tryParse(data.getString("linkedDim"));
		ServerLevel targetLevel = dimension == null
				? null
				: level.getServer().getLevel(ResourceKey.create(Registries.DIMENSION, dimension));
		BlockPos pos = BlockPos.containing(data.getDouble("linkedX"), data.getDouble("linkedY"),
				data.getDouble("linkedZ"));
		var targetChunk = targetLevel == null
				? null
				: targetLevel.getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
		return targetChunk != null && targetChunk.getBlockEntity(pos) instanceof CustomPortalBaseBlockEntity remote
				? remote
				: null;
	}

	/**
	 * True only when other is a distinct base whose own remote resolves to this exact instance.
	 */
	public static boolean reciprocal(CustomPortalBaseBlockEntity portal,
			CustomPortalBaseBlockEntity other) {
		return other != null && other != portal && remote(other) == portal;
	}

	/**
	 * Refuses insertion only when both bases are in portal_to_portal mode, point at each other,
	 * and the partner already holds the link item, so such a pair holds at most one.
	 */
	public static boolean canInsertLink(CustomPortalBaseBlockEntity portal) {
		CustomPortalBaseBlockEntity remote = remote(portal);
		return !portalMode(portal) || !reciprocal(portal, remote) || !portalMode(remote)
				|| !hasLink(remote);
	}

	// 1: link item in this base, 2: in the paired base, 3: linked without a paired base, 0: none
	public static int linkLocation(CustomPortalBaseBlockEntity portal) {
		if (hasLink(portal)) {
			return 1;
		}

		// A reciprocal portal-mode partner without the item yields 0 even when isLinked is set;
		// code 3 is reached only when no such partner resolves.
		CustomPortalBaseBlockEntity remote = remote(portal);
		if (reciprocal(portal, remote) && portalMode(remote)) {
			return hasLink(remote) ? 2 : 0;
		}

		return portal.getPersistentData().getBoolean("isLinked") ? 3 : 0;
	}

	/**
	 * Checks run in a fixed order and the first failure wins, so an unfuelled base reports
	 * LOCAL_FUEL even if its frame is also inactive.
	 */
	public static Status status(CustomPortalBaseBlockEntity portal) {
		if (portal.getFluidTank().getFluidAmount() < 256) {
			return Status.LOCAL_FUEL;
		}
		if (!portal.getPersistentData().getBoolean("portalActive")) {
			return Status.LOCAL_FRAME;
		}
		// Outside portal_to_portal mode only the local link item matters.
		if (!portalMode(portal)) {
			return hasLink(portal) ? Status.READY : Status.MISSING_LINK;
		}
		if (!portal.getPersistentData().getBoolean("isLinked")) {
			return Status.UNLINKED;
		}

		CustomPortalBaseBlockEntity remote = remote(portal);
		if (remote == null) {
			ResourceLocation dimension = ResourceLocation.tryParse(
					portal.getPersistentData().getString("linkedDim"));
			ServerLevel level = (ServerLevel) portal.getLevel();
			ServerLevel targetLevel = dimension == null
					? null
					: level.getServer().getLevel(ResourceKey.create(Registries.DIMENSION, dimension));
			CompoundTag data = portal.getPersistentData();
			BlockPos pos = BlockPos.containing(data.getDouble("linkedX"), data.getDouble("linkedY"),
					data.getDouble("linkedZ"));
			var chunk = targetLevel == null
					? null
					: targetLevel.getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
			// An existing dimension whose chunk is not loaded gives DESTINATION_UNAVAILABLE. An
			// unparsable or unknown dimension, or a loaded chunk without a base, counts as
			// missing.
			return targetLevel != null && chunk == null
					? Status.DESTINATION_UNAVAILABLE
					: Status.DESTINATION_MISSING;
		}
		if (!reciprocal(portal, remote)) {
			return Status.DESTINATION_MISSING;
		}
		if (!portalMode(remote)) {
			return Status.MODE_MISMATCH;
		}
		if (remote.getFluidTank().getFluidAmount() < 256) {
			return Status.REMOTE_FUEL;
		}
		if (!remote.getPersistentData().getBoolean("portalActive")) {
			return Status.REMOTE_FRAME;
		}
		// In portal mode the link item may sit in either base.
		return hasLink(portal) || hasLink(remote)
				? Status.READY
				: Status.MISSING_LINK;
	}

	public enum Status {
		READY,
		LOCAL_FRAME,
		LOCAL_FUEL,
		UNLINKED,
		DESTINATION_UNAVAILABLE,
		DESTINATION_MISSING,
		MODE_MISMATCH,
		REMOTE_FRAME,
		REMOTE_FUEL,
		MISSING_LINK;

		/**
		 * For example, REMOTE_FUEL becomes the key ending status_remote_fuel.
		 */
		public Component message() {
			return Component.translatable(
					"gui.zalvemex.custom_teleporter_gui.status_"
							+ name().toLowerCase(Locale.ROOT));
		}
	}
}
