// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create.content.trains.entity;

/** The carriage's visual; PortalCarriageVisualMixin targets it in the real game alone. */
public class CarriageContraptionVisual {
}
