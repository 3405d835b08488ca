/*
 * Static particle and motion helpers that Ponder scenes call to animate teleports. Every effect
 * goes through scene.effects().emitParticles, using either a custom lambda that places particles
 * around the emit point or Ponder's stock emitters. entityCharge, trail and walk call
 * scene.idle(1) once per step, so calling them advances the scene by that many ticks; the other
 * helpers play within the current tick. The private burst method does the Gaussian scatter used by
 * entityBurst, itemTransfer and blockTransfer.
 */
package net.zalvemex.integration.ponder;

import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

final class PonderTeleportEffects {

    /**
     * Runs 50 ticks with progress = tick/50. At tick 1 the ring has 8 particles with radius 0.51;
     * at tick 50 it has 24 with radius 1.0, and it rises from 1.2 to 2.0 above the source. The
     * dust's green channel grows over the run, shifting its colour from red to yellow. Meanwhile 2
     * to 8 particles per tick appear in a 0.6-wide square above the target.
     */
    static void entityCharge(SceneBuilder scene, Vec3 source, Vec3 target) {
        int chargeTicks = 50;
        for (int tick = 1; tick <= chargeTicks; tick++) {
            // Casting first avoids integer division, which would leave progress at 0 until the
            // last tick.
            double progress = tick / (double) chargeTicks;
            int particlesPerCycle = (int) (8 + progress * 16);
            double radius = 0.5 + progress * 0.5;
            DustParticleOptions particle = new DustParticleOptions(
                    new Vector3f(1.0f, (float) progress, 0.1f),
                    1.5f);
            scene.effects().emitParticles(
                    source,
                    (level, x, y, z) -> {
                        for (int index = 0; index < particlesPerCycle; index++) {
                            // Spacing the angles 2π/particlesPerCycle apart closes the ring evenly
                            // whatever its count.
                            double angle = 2 * Math.PI * index / particlesPerCycle;
                            level.addParticle(
                                    particle,
                                    x + 0.5 + Math.cos(angle) * radius,
                                    y + 1.2 + progress * 0.8,
                                    z + 0.5 + Math.sin(angle) * radius,
                                    0.0,
                                    0.0,
                                    0.0);
                        }
                        int rain = (int) (2 + progress * 6);
                        for (int index = 0; index < rain; index++) {
                            level.addParticle(
                                    particle,
                                    target.x + 0.5 + (level.random.nextDouble() - 0.5) * 0.6,
                                    target.y + 1.0 + level.random.nextDouble() * 0.5,
                                    target.z + 0.5 + (level.random.nextDouble() - 0.5) * 0.6,
                                    0.0,
                                    0.0,
                                    0.0);
                        }
                    },
                    1.0f,
                    1);
            scene.idle(1);
        }
    }

    /**
     * Fires everything at once, with no idle. First come two dust layers at the block's top
     * centre: a gold layer with 40 particles, spread 0.8 and speed 0.2, then a paler layer with
     * 20, spread 1.2 and speed 0.15. Poof, glow and reverse-portal bursts follow.
     */
    static void entityBurst(SceneBuilder scene, Vec3 block) {
        Vec3 origin = block.add(0.5, 1.0, 0.5);
        for (int index = 0; index < 2; index++) {
            DustParticleOptions dust = index == 0
                    ? new DustParticleOptions(new Vector3f(1.0f, 0.9f, 0.3f), 2.0f)
                    : new DustParticleOptions(new Vector3f(1.0f, 1.0f, 0.8f), 1.5f);
            double spread = index == 0 ? 0.8 : 1.2;
            double speed = index == 0 ? 0.2 : 0.15;
            scene.effects().emitParticles(
                    origin,
                    (level, x, y, z) -> level.addParticle(
                            dust,
                            x + (level.random.nextDouble() - 0.5) * spread,
                            y + (level.random.nextDouble() - 0.5) * spread,
                            z + (level.random.nextDouble() - 0.5) * spread,
                            level.random.nextGaussian() * speed,
                            level.random.nextGaussian() * speed,
                            level.random.nextGaussian() * speed),
                    index == 0 ? 40 : 20,
                    1);
        }
        burst(scene, ParticleTypes.POOF, origin, 30, new Vec3(0.5, 0.5, 0.5), 0.15);
        burst(scene, ParticleTypes.GLOW, origin, 25, new Vec3(1.0, 1.0, 1.0), 0.1);
        burst(scene, ParticleTypes.REVERSE_PORTAL, block.add(0.5, 0.5, 0.5), 20, new Vec3(0.6, 0.3, 0.6), 0.1);
    }

    static void itemTransfer(SceneBuilder scene, Vec3 source, Vec3 target) {
        burst(scene, ParticleTypes.END_ROD, source, 4, new Vec3(1.0, 1.0, 1.0), 0.01);
        // Speed 0 and a 0.1 spread keep the arrival marks still and tight, unlike the loose
        // scatter at the source.
        burst(scene, ParticleTypes.END_ROD, target.add(0, 0.25, 0), 4, new Vec3(0.1, 0.1, 0.1), 0.0);
    }

    static void blockTransfer(SceneBuilder scene, Vec3 source, Vec3 target) {
        burst(scene, ParticleTypes.END_ROD, source, 5, new Vec3(0.1, 0.1, 0.1), 0.1);
        burst(scene, ParticleTypes.END_ROD, target.add(0, 1.0, 0), 20, new Vec3(1.5, 1.5, 1.5), 0.1);
    }

    /**
     * Emits count particles in one cycle. Each particle gets a Gaussian offset scaled per axis by
     * spread and a Gaussian velocity scaled by speed, so with spread 1.0 about two thirds land
     * within one block of the centre on each axis.
     */
    private static void burst(SceneBuilder scene, ParticleOptions particle, Vec3 center, int count, Vec3 spread, double speed) {
        scene.effects().emitParticles(
                center,
                (level, x, y, z) -> level.addParticle(
                        particle,
                        x + level.random.nextGaussian() * spread.x,
                        y + level.random.nextGaussian() * spread.y,
                        z + level.random.nextGaussian() * spread.z,
                        level.random.nextGaussian() * speed,
                        level.random.nextGaussian() * speed,
                        level.random.nextGaussian() * speed),
                count,
                1);
    }

    /**
     * Places 12 end-rod emitters 30° apart on a ring of radius 0.8, 0.25 below the centre. Each
     * one's velocity is -0.06 times its offset plus 0.04 upward, which gives 0.048 inward and
     * 0.055 upward.
     */
    static void charge(SceneBuilder scene, Vec3 center) {
        int points = 12;
        for (int index = 0; index < points; index++) {
            double angle = index * Math.PI / (points / 2.0);
            Vec3 offset = new Vec3(Math.cos(angle) * 0.8, -0.25, Math.sin(angle) * 0.8);
            scene.effects().emitParticles(
                    center.add(offset),
                    scene.effects().simpleParticleEmitter(
                            ParticleTypes.END_ROD,
                            offset.scale(-0.06).add(0, 0.04, 0)),
                    1.0f,
                    20);
        }
        scene.effects().emitParticles(
                center,
                scene.effects().particleEmitterWithinBlockSpace(ParticleTypes.REVERSE_PORTAL, Vec3.ZERO),
                3.0f,
                20);
    }

    /**
     * The line lasts 30 ticks while the puffs take 12, one per tick. The steps start at index 1,
     * so the first puff is 1/12 of the way along and none is placed at start.
     */
    static void trail(SceneBuilder scene, Vec3 start, Vec3 end) {
        scene.overlay().showLine(PonderPalette.BLUE, start, end, 30);
        int steps = 12;
        for (int index = 1; index <= steps; index++) {
            Vec3 point = start.lerp(end, index / (double) steps);
            scene.effects().emitParticles(
                    point,
                    scene.effects().simpleParticleEmitter(ParticleTypes.REVERSE_PORTAL, Vec3.ZERO),
                    2.0f,
                    6);
            scene.idle(1);
        }
    }

    /**
     * Reaches end exactly on tick 20 and never sets start, so the caller must create the entity
     * there, as loadStack does.
     */
    static void walk(SceneBuilder scene, ElementLink<EntityElement> entity, Vec3 start, Vec3 end) {
        int duration = 20;
        for (int index = 1; index <= duration; index++) {
            Vec3 position = start.lerp(end, index / (double) duration);
            scene.world().modifyEntity(entity, passenger -> passenger.setPos(position));
            scene.idle(1);
        }
    }

    static void flash(SceneBuilder scene, Vec3 position) {
        scene.effects().emitParticles(
                position,
                scene.effects().particleEmitterWithinBlockSpace(ParticleTypes.END_ROD, new Vec3(0, 0.04, 0)),
                6.0f,
                8);
        scene.effects().emitParticles(
                position,
                scene.effects().particleEmitterWithinBlockSpace(ParticleTypes.POOF, Vec3.ZERO),
                3.0f,
                4);
    }
}
