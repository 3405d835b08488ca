/*
 * Registers the mod's seven blocks under the mod id. Three names use EntityTeleporterBlock, so
 * they become three separate blocks of one class. The other four names each use their own class.
 * Each register call gets a constructor reference, so each name builds its own instance when the
 * registry runs.
 */
package net.zalvemex.init;

import net.zalvemex.ZalvemexMod;
import net.zalvemex.block.BlockTeleporterBlock;
import net.zalvemex.block.CustomPortalBaseBlock;
import net.zalvemex.block.CustomPortalBaseDummyBlock;
import net.zalvemex.block.EntityTeleporterBlock;
import net.zalvemex.block.ItemTPBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZalvemexModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, ZalvemexMod.MODID);

    public static final DeferredHolder<Block, Block> CUSTOM_PORTAL_BASE =
            REGISTRY.register("custom_portal_base", CustomPortalBaseBlock::new);
    public static final DeferredHolder<Block, Block> CUSTOM_PORTAL_BASE_DUMMY_BLOCK =
            REGISTRY.register("custom_portal_base_dummy_block", CustomPortalBaseDummyBlock::new);
    public static final DeferredHolder<Block, Block> ENTITY_TELEPORTER =
            REGISTRY.register("entity_teleporter", EntityTeleporterBlock::new);
    /**
     * The slab and quarter differ from the full teleporter here only by their registry names. All
     * three have the same class and block entity type.
     */
    public static final DeferredHolder<Block, Block> ENTITY_TELEPORTER_SLAB =
            REGISTRY.register("entity_teleporter_slab", EntityTeleporterBlock::new);
    public static final DeferredHolder<Block, Block> ENTITY_TELEPORTER_QUARTER =
            REGISTRY.register("entity_teleporter_quarter", EntityTeleporterBlock::new);
    public static final DeferredHolder<Block, Block> BLOCK_TELEPORTER =
            REGISTRY.register("block_teleporter", BlockTeleporterBlock::new);
    public static final DeferredHolder<Block, Block> ITEM_TELEPORTER =
            REGISTRY.register("item_teleporter", ItemTPBlock::new);
}
