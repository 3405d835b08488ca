// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Map<ResourceLocation, Map<ResourceLocation, TextureAtlasSprite>> atlases = new HashMap<>();

    public static Minecraft getInstance() { return INSTANCE; }

    /** Each texture takes the next of an atlas's 16 x 16 slots when first asked for (null: the missing texture). */
    public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation atlas) {
        Map<ResourceLocation, TextureAtlasSprite> sprites = atlases.computeIfAbsent(atlas, a -> new HashMap<>());
        return texture -> sprites.computeIfAbsent(texture, t -> {
            float u = sprites.size() % 16 / 16f, v = sprites.size() / 16 / 16f;
            return new TextureAtlasSprite(u, v, u + 1 / 16f, v + 1 / 16f);
        });
    }
}
