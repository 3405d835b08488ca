// Stand-in for Ponder (Create 6) (see README): what zalvemex calls.
package net.createmod.ponder.api;

public enum PonderPalette {
    RED, GREEN, BLUE
}
