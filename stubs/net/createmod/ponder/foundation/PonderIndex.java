// Stand-in for Ponder (Create 6) (see README): what zalvemex calls.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.resources.ResourceLocation;

public final class PonderIndex {
    private static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    private static final PonderSceneRegistrationHelper<ResourceLocation> HELPER = new PonderSceneRegistrationHelper<>();

    public static void addPlugin(PonderPlugin plugin) { PLUGINS.add(plugin); }

    /** Ponder's own start: each plugin added so far registers its scenes. */
    public static void registerAll() {
        HELPER.storyBoards.clear();
        PLUGINS.forEach(plugin -> plugin.registerScenes(HELPER));
    }

    /** Opens the scenes of a component: each of its storyboards runs on a new scene. */
    public static List<PonderScene> open(ResourceLocation component) {
        List<PonderScene> scenes = new ArrayList<>();
        for (Map.Entry<String, PonderStoryBoard> entry : HELPER.storyBoards.getOrDefault(component, List.of())) {
            PonderScene scene = new PonderScene(entry.getKey());
            entry.getValue().program(new SceneBuilder(scene), new SceneBuildingUtil(scene));
            scenes.add(scene);
        }
        return scenes;
    }
}
