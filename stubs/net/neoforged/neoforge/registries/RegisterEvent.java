// Stand-in for NeoForge 21.1 (see README): what zalvemex calls.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

/** Posted once on the mod bus: each DeferredRegister creates its entries, in the order they were registered. */
public class RegisterEvent extends Event {
}
