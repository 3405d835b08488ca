// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions {
}
