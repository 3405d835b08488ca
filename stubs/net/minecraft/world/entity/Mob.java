// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends Entity {
    private boolean noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public void setNoAi(boolean noAi) { this.noAi = noAi; }
}
