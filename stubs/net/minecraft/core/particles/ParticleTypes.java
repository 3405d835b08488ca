// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * Records that are equal by name here; Minecraft's are registered types compared by identity.
     */
    public static final SimpleParticleType END_ROD = new SimpleParticleType("end_rod");
    public static final SimpleParticleType GLOW = new SimpleParticleType("glow");
    public static final SimpleParticleType POOF = new SimpleParticleType("poof");
    public static final SimpleParticleType REVERSE_PORTAL = new SimpleParticleType("reverse_portal");
}
