// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.client.gui.screens;

public class Screen {
    /** Stands for the keyboard: whether a shift key is held. */
    public static boolean shiftKeyDown;

    public static boolean hasShiftDown() { return shiftKeyDown; }
}
