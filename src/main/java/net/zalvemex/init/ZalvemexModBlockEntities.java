/*
 * Registers the five block entity types and ties each one to the blocks that may hold it. Each
 * type is built inside its registration supplier. So the block holders are read only when the
 * registry runs, after the blocks exist. ENTITY_TELEPORTER is the one type shared by the full,
 * slab and quarter blocks.
 */
package net.zalvemex.init;

import net.zalvemex.ZalvemexMod;
import net.zalvemex.block.entity.BlockTeleporterBlockEntity;
import net.zalvemex.block.entity.CustomPortalBaseBlockEntity;
import net.zalvemex.block.entity.CustomPortalBaseDummyBlockEntity;
import net.zalvemex.block.entity.EntityTeleporterBlockEntity;
import net.zalvemex.block.entity.ItemTPBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZalvemexModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ZalvemexMod.MODID);

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CustomPortalBaseBlockEntity>> CUSTOM_PORTAL_BASE =
            register("custom_portal_base", CustomPortalBaseBlockEntity::new, ZalvemexModBlocks.CUSTOM_PORTAL_BASE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CustomPortalBaseDummyBlockEntity>> CUSTOM_PORTAL_BASE_DUMMY_BLOCK =
            register("custom_portal_base_dummy_block", CustomPortalBaseDummyBlockEntity::new, ZalvemexModBlocks.CUSTOM_PORTAL_BASE_DUMMY_BLOCK);
    /**
     * One type with three valid blocks, so a block entity of this type may sit in any of the three
     * teleporter variants.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EntityTeleporterBlockEntity>> ENTITY_TELEPORTER =
            register("entity_teleporter", EntityTeleporterBlockEntity::new, ZalvemexModBlocks.ENTITY_TELEPORTER,
                    ZalvemexModBlocks.ENTITY_TELEPORTER_SLAB, ZalvemexModBlocks.ENTITY_TELEPORTER_QUARTER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BlockTeleporterBlockEntity>> BLOCK_TELEPORTER =
            register("block_teleporter", BlockTeleporterBlockEntity::new, ZalvemexModBlocks.BLOCK_TELEPORTER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ItemTPBlockEntity>> ITEM_TELEPORTER =
            register("item_teleporter", ItemTPBlockEntity::new, ZalvemexModBlocks.ITEM_TELEPORTER);

    /**
     * The holders are all DeferredHolder<Block, Block>, so the generic varargs are not mixed; the
     * annotation only marks that.
     */
    @SafeVarargs
    private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String name,
            BlockEntityType.BlockEntitySupplier<T> factory, DeferredHolder<Block, Block>... blocks) {
        // The lambda defers blocks[i].get() until registration. Calling it while the class loads
        // would fail, because the block holders are not filled yet.
        return REGISTRY.register(name, () -> {
            Block[] valid = new Block[blocks.length];
            for (int i = 0; i < blocks.length; i++) valid[i] = blocks[i].get();
            // Passing null gives no data-fixer type, which is usual for mod block entities.
            return BlockEntityType.Builder.<T>of(factory, valid).build(null);
        });
    }
}
