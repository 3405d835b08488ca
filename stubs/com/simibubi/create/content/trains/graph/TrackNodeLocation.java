// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create.content.trains.graph;

import net.minecraft.core.Vec3i;

/** A track node's position; TrackNodeLocationMixin makes it a PortalNode in the real game alone. */
public class TrackNodeLocation extends Vec3i {
    public TrackNodeLocation(int x, int y, int z) { super(x, y, z); }
}
