// Stand-in for Ponder (Create 6) (see README): what zalvemex calls.
package net.createmod.ponder.api.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

/** A scene's level, which keeps each particle it is given. */
public class PonderLevel extends Level {
    public final List<ParticleOptions> particles = new ArrayList<>();

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }
}
