// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private boolean noGravity, removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level level() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public Vec3 position() { return new Vec3(x, y, z); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }

    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

    public AABB getBoundingBox() {
        double half = type.width() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    /** Moves the entity, into another level too; a relative part is added to the current one. */
    public boolean teleportTo(ServerLevel target, double x, double y, double z, Set<RelativeMovement> relative,
            float yRot, float xRot) {
        // Minecraft moves a new copy into another level and removes this entity; this stub moves
        // this same object.
        if (target != level) {
            level.removeEntity(this);
            target.addFreshEntity(this);
        }
        moveTo(relative.contains(RelativeMovement.X) ? this.x + x : x, relative.contains(RelativeMovement.Y) ? this.y + y : y,
                relative.contains(RelativeMovement.Z) ? this.z + z : z,
                relative.contains(RelativeMovement.Y_ROT) ? this.yRot + yRot : yRot,
                relative.contains(RelativeMovement.X_ROT) ? this.xRot + xRot : xRot);
        return true;
    }

    public void discard() {
        removed = true;
        level.removeEntity(this);
    }

    public boolean isRemoved() { return removed; }
}
