// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.client.renderer.texture;

/** A texture's place in its atlas, as fractions of the atlas. */
public record TextureAtlasSprite(float u0, float v0, float u1, float v1) {
    public float getU(float u) { return u0 + (u1 - u0) * u; }

    public float getV(float v) { return v0 + (v1 - v0) * v; }
}
