/*
 * Accessor pair for a carriage entity's optional controls position and its side string.
 */
package net.zalvemex.integration.train;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public interface PortalCarriageEntity {
	Optional<BlockPos> ctp$getControls();

	void ctp$setControls(Optional<BlockPos> controls);

	String ctp$getSide();

	void ctp$setSide(String side);
}
