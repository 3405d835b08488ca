/*
 * Opens Ponder storyboards through PonderIndex for the mod's teleporter blocks. It checks their
 * ids, length and text, and what the scenes leave behind: the travel scene's pig and particles,
 * and the transfer scenes' particle counts, removed entities and outlines.
 */
package net.zalvemex.integration.ponder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.createmod.ponder.foundation.PonderIndex;
import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.zalvemex.ModHost;
import net.zalvemex.init.ZalvemexModBlocks;
import org.junit.jupiter.api.Test;

class PonderScenesTest {
    static {
        // This runs once when the class loads, before any test opens a scene.
        new ModHost();
    }

    @Test
    void theSixStoryboardsOpenThroughThePluginForTheirBlocks() {
        // The three entity teleporter sizes share the same two scenes, in the same order.
        Map<DeferredHolder<?, ?>, List<String>> expected = Map.of(
                ZalvemexModBlocks.BLOCK_TELEPORTER, List.of("block_teleporter_setup", "block_teleporter_transfer"),
                ZalvemexModBlocks.ENTITY_TELEPORTER, List.of("entity_teleporter_setup", "entity_teleporter_travel"),
                ZalvemexModBlocks.ENTITY_TELEPORTER_SLAB, List.of("entity_teleporter_setup", "entity_teleporter_travel"),
                ZalvemexModBlocks.ENTITY_TELEPORTER_QUARTER, List.of("entity_teleporter_setup", "entity_teleporter_travel"),
                ZalvemexModBlocks.ITEM_TELEPORTER, List.of("item_teleporter_setup", "item_teleporter_transfer"));
        expected.forEach((block, ids) -> {
            List<PonderScene> scenes = PonderIndex.open(block.getId());
            assertEquals(ids, scenes.stream().map(scene -> scene.id).toList());
            for (PonderScene scene : scenes) {
                // Each scene must run longer than 300 ticks, carry at least three texts and have a
                // title.
                assertTrue(scene.ticks > 300 && scene.texts.size() >= 3 && !scene.title.isEmpty());
                assertTrue(scene.texts.stream().allMatch(text -> text.keyFrame && !text.text.isEmpty()));
            }
        });
    }

    @Test
    void theTravelSceneChargesAndWalksThePigOffTheDestination() {
        // Index 1 is the travel scene, second in the order checked above.
        PonderScene travel = PonderIndex.open(ZalvemexModBlocks.ENTITY_TELEPORTER.getId()).get(1);
        Pig pig = (Pig) travel.entities.get(0);
        // The pig ends off the destination at 5.5, 1, 5.5, facing yaw 0.
        assertEquals(new Vec3(5.5, 1, 5.5).toString(), pig.position().toString());
        assertEquals(0, pig.getYRot());
        assertTrue(travel.level.particles.contains(ParticleTypes.REVERSE_PORTAL) && travel.level.particles.size() > 1000);
    }

    @Test
    void theTransferScenesBurstAtBothEndsAndTheDeliveredStackIsCollected() {
        PonderScene blocks = PonderIndex.open(ZalvemexModBlocks.BLOCK_TELEPORTER.getId()).get(1);
        // That makes 50 particles, written as one burst of 5 plus 20 at each of the two ends.
        assertEquals(2 * (5 + 20), blocks.level.particles.size());
        PonderScene items = PonderIndex.open(ZalvemexModBlocks.ITEM_TELEPORTER.getId()).get(1);
        // Four particles fall at each end.
        assertEquals(4 + 4, items.level.particles.size());
        // Every entity is removed, which is how the delivered stack counts as collected.
        assertTrue(items.entities.stream().allMatch(entity -> entity.isRemoved()));
        assertEquals(List.of("fuel", "arrival"), items.outlines);
    }
}
