// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.util;

public final class Mth {
    public static int floor(double value) { return (int) Math.floor(value); }
}
