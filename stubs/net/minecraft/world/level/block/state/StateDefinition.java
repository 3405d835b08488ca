// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
        }

        public Builder<O, S> add(Property<?>... added) {
            // A repeated property is kept in this stub; Minecraft rejects a duplicate name.
            properties.addAll(List.of(added));
            return this;
        }
    }
}
