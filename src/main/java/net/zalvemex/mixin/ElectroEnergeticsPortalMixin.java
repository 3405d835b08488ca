/*
 * Patches a catenary module's circuit build, when that class is present, for carriages split by a
 * portal. While PortalCarriageState is active, the carriage no longer counts as present in
 * multiple dimensions. Each pantograph's yaw, pitch and pivot locals are also rewritten from the
 * portion on its side of the seam.
 */
package net.zalvemex.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalFloatRef;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;
import com.simibubi.create.content.trains.entity.Carriage;

import net.createmod.catnip.math.VecHelper;
import net.zalvemex.integration.train.PortalCarriageState;
import net.minecraft.core.Vec3i;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;

@Pseudo
@Mixin(targets = "com.george_vi.electroenergetics.simulation.infrastructure.CatenaryModule", remap = false)
public abstract class ElectroEnergeticsPortalMixin {
	@WrapOperation(method = "buildCircuit", at = @At(value = "INVOKE", target = "Lcom/simibubi/create/content/trains/entity/Carriage;presentInMultipleDimensions()Z"))
	private boolean ctp$checkBothPortalSides(Carriage carriage, Operation<Boolean> original) {
		return original.call(carriage) && !PortalCarriageState.of(carriage).active();
	}

	@WrapOperation(method = "buildCircuit", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/phys/Vec3;atLowerCornerOf(Lnet/minecraft/core/Vec3i;)Lnet/minecraft/world/phys/Vec3;"))
	private Vec3 ctp$pantographFrame(Vec3i pos, Operation<Vec3> original,
			@Local Carriage carriage,
			@Local(ordinal = 0) LocalFloatRef yaw,
			@Local(ordinal = 1) LocalFloatRef pitch,
			@Local(ordinal = 2) LocalRef<Vec3> pivot) {
		PortalCarriageState state = PortalCarriageState.of(carriage);
		if (state.active()) {
			for (Carriage.DimensionalCarriageEntity portion : state.entities().values()) {
				// Seam is a local x boundary scaled from the cutoff over bogeySpacing + 2 blocks.
				// For example, spacing 5 and cutoff 0.4 give -6 + 7 × 0.4 = -3.2, and positions
				// below it are skipped. A negative cutoff is shifted up by one, so -0.6 gives the
				// same seam but skips positions at or above it.
				double seam = -carriage.bogeySpacing - 1 + (carriage.bogeySpacing + 2) * (portion.cutoff > 0 ? portion.cutoff : portion.cutoff + 1);
				if (portion.cutoff > 0 ? pos.getX() < seam : pos.getX() >= seam)
					continue;

				Vec3 front = portion.rotationAnchors.getFirst();
				Vec3 rear = portion.rotationAnchors.getSecond();
				// A portion lacking either rotation anchor is passed over, leaving the locals to a
				// later portion or unchanged.
				if (front == null || rear == null)
					continue;

				Vec3 diff = front.subtract(rear);
				yaw.set((float) (Mth.atan2(diff.z, diff.x) * 57.295776F) + 180);
				pitch.set((float) -(Mth.atan2(diff.y, Math.sqrt(diff.x * diff.x + diff.z * diff.z)) * 57.295776F));
				// Two-bogey carriages pivot on the front anchor, others on the anchors' midpoint.
				pivot.set(carriage.isOnTwoBogeys() ? front : VecHelper.lerp(0.5f, front, rear));
				break;
			}
		}

		return original.call(pos);
	}
}
