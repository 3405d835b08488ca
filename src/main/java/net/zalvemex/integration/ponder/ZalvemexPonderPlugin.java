/*
 * Tells Ponder which scenes belong to which blocks: two storyboards for the block teleporter, two
 * shared by the full, slab and quarter entity teleporters, and two for the item teleporter.
 * ZalvemexMod adds this plugin during client setup.
 */
package net.zalvemex.integration.ponder;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.zalvemex.ZalvemexMod;
import net.zalvemex.init.ZalvemexModBlocks;
import net.minecraft.resources.ResourceLocation;

public class ZalvemexPonderPlugin implements PonderPlugin {
    @Override
    public String getModId() {
        return ZalvemexMod.MODID;
    }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        helper.forComponents(ZalvemexModBlocks.BLOCK_TELEPORTER.getId())
                .addStoryBoard("block_teleporter/setup", BlockTeleporterPonderScenes::setup)
                .addStoryBoard("block_teleporter/transfer", BlockTeleporterPonderScenes::transfer);
        // All three ids go in one forComponents call, so opening any of them gives the same two
        // scenes.
        helper.forComponents(ZalvemexModBlocks.ENTITY_TELEPORTER.getId(), ZalvemexModBlocks.ENTITY_TELEPORTER_SLAB.getId(),
                        ZalvemexModBlocks.ENTITY_TELEPORTER_QUARTER.getId())
                .addStoryBoard("entity_teleporter/setup", EntityTeleporterPonderScenes::setup)
                .addStoryBoard("entity_teleporter/travel", EntityTeleporterPonderScenes::travel);
        helper.forComponents(ZalvemexModBlocks.ITEM_TELEPORTER.getId())
                .addStoryBoard("item_teleporter/setup", ItemTeleporterPonderScenes::setup)
                .addStoryBoard("item_teleporter/transfer", ItemTeleporterPonderScenes::transfer);
    }
}
