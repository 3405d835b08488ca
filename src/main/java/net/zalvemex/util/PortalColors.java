package net.zalvemex.util;

import net.minecraft.world.item.DyeColor;

/**
 * Utility for converting Minecraft colors into usable formats for effect rendering.
 */
public final class PortalColors {

	/**
	 * Converts a {@link DyeColor} into a single 24-bit integer (0xRRGGBB).
	 * @param color The dye color to convert.
	 * @return The RGB integer value.
	 */
	public static int rgb(DyeColor color) {
		float[] c = color.getTextureDiffuseColors(); // gets the RGB floats (0.0 to 1.0)
		// Shift Red and Green bits to their proper positions and combine
		return (Math.round(c[0] * 255f) << 16) |
				(Math.round(c[1] * 255f) << 8)  |
				(Math.round(c[2] * 255f));
	}
}
