// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends BlockEntity> void register(BlockEntityType<? extends T> type,
            BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** The renderer made by the provider registered for the type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> BlockEntityRenderer<T> create(BlockEntityType<T> type) {
        BlockEntityRendererProvider<T> provider = (BlockEntityRendererProvider<T>) PROVIDERS.get(type);
        return provider == null ? null : provider.create(new BlockEntityRendererProvider.Context());
    }
}
