/*
 * Adds a counterpart field and its two accessors to Create's TrackNodeLocation, so every track
 * node implements PortalNode. The ctp$ prefix and @Unique keep the added members apart from the
 * target's own.
 */
package net.zalvemex.mixin;

import com.simibubi.create.content.trains.graph.TrackNodeLocation;

import net.zalvemex.integration.train.PortalNode;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = TrackNodeLocation.class, remap = false)
public abstract class TrackNodeLocationMixin implements PortalNode {
	@Unique
	private TrackNodeLocation ctp$counterpart;

	@Override
	public TrackNodeLocation ctp$getCounterpart() {
		return ctp$counterpart;
	}

	@Override
	public void ctp$setCounterpart(TrackNodeLocation counterpart) {
		ctp$counterpart = counterpart;
	}
}
