// Stand-in for catnip (Create 6) (see README): what zalvemex calls.
package net.createmod.catnip.math;

public enum Pointing {
    UP, LEFT, DOWN, RIGHT
}
