// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.core;

/** A registry's type; the entries themselves live in DeferredRegister. */
public interface Registry<T> {
}
