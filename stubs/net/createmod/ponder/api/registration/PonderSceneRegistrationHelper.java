// Stand-in for Ponder (Create 6) (see README): what zalvemex calls.
package net.createmod.ponder.api.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.createmod.ponder.api.scene.PonderStoryBoard;

/** Keeps each storyboard, with its schematic, under the components it is registered for. */
public class PonderSceneRegistrationHelper<T> {
    public final Map<T, List<Map.Entry<String, PonderStoryBoard>>> storyBoards = new HashMap<>();

    @SafeVarargs
    public final MultiSceneBuilder forComponents(T... components) { return new MultiSceneBuilder(List.of(components)); }

    public class MultiSceneBuilder {
        private final List<T> components;

        MultiSceneBuilder(List<T> components) { this.components = components; }

        public MultiSceneBuilder addStoryBoard(String schematicLocation, PonderStoryBoard storyBoard) {
            for (T component : components) {
                storyBoards.computeIfAbsent(component, c -> new ArrayList<>()).add(Map.entry(schematicLocation, storyBoard));
            }
            return this;
        }
    }
}
