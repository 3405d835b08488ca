package net.zalvemex.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Utility for interacting with Block Entity capabilities in the world.
 */
public final class BlockCapabilities {

	/**
	 * Retrieves a capability instance from a Block Entity at a specific position.
	 * @param level      The level accessor to find the block entity.
	 * @param cap        The capability type to look for.
	 * @param pos        The position of the block entity.
	 * @param facing     The side of the block entity to query.
	 * @return The capability instance, or null if not found or capability is unsupported.
	 */
	public static <T> T get(LevelAccessor level, Capability<T> cap, BlockPos pos, Direction facing) {
		BlockEntity be = level.m_7702_(pos);
		if (be != null) {
			return be.getCapability(cap, facing).orElse(null);
		}
		return null;
	}
}
