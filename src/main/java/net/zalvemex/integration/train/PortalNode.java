/*
 * Lets a track node location carry a counterpart location; connects holds only when both arguments
 * are PortalNode instances whose counterparts point at each other by equals.
 */
package net.zalvemex.integration.train;

import com.simibubi.create.content.trains.graph.TrackNodeLocation;

public interface PortalNode {
	TrackNodeLocation ctp$getCounterpart();

	void ctp$setCounterpart(TrackNodeLocation counterpart);

	static boolean connects(TrackNodeLocation first, TrackNodeLocation second) {
		return first instanceof PortalNode firstPortal && second instanceof PortalNode secondPortal
				&& second.equals(firstPortal.ctp$getCounterpart())
				&& first.equals(secondPortal.ctp$getCounterpart());
	}
}
