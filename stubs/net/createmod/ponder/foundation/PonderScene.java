// Stand-in for Ponder (Create 6) (see README): what zalvemex calls.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.List;

import net.createmod.ponder.api.level.PonderLevel;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.minecraft.world.entity.Entity;

/** What a storyboard showed, recorded as it ran. */
public class PonderScene {
    public final String schematic;
    public final PonderLevel level = new PonderLevel();
    public final List<SceneBuilder.TextElementBuilder> texts = new ArrayList<>();
    public final List<Object> outlines = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    public String id, title;
    public int basePlateSize, ticks;

    public PonderScene(String schematic) { this.schematic = schematic; }
}
