/*
 * Replaces every Direction.AxisDirection.getStep() call inside the carriage visual's checkCarriage
 * with a constant -1, so each axis direction read there counts as negative.
 */
package net.zalvemex.mixin;

import com.simibubi.create.content.trains.entity.CarriageContraptionVisual;

import net.minecraft.core.Direction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = CarriageContraptionVisual.class, remap = false)
public abstract class PortalCarriageVisualMixin {
	@Redirect(method = "checkCarriage", at = @At(value = "INVOKE", target = "Lnet/minecraft/core/Direction$AxisDirection;getStep()I"))
	private static int ctp$movementAxisSign(Direction.AxisDirection direction) {
		return -1;
	}
}
