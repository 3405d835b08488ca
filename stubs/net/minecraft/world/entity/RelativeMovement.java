// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.entity;

public enum RelativeMovement {
    X, Y, Z, Y_ROT, X_ROT
}
