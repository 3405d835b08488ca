// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.nbt;

public interface Tag {
    int TAG_BYTE = 1;
    int TAG_INT = 3;
    int TAG_DOUBLE = 6;
    int TAG_STRING = 8;
    int TAG_COMPOUND = 10;
    int TAG_ANY_NUMERIC = 99;
}
