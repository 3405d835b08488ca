// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    /**
     * Abstract here; in Minecraft this is a default method that applies the pose to the position
     * and passes it on.
     */
    VertexConsumer vertex(Matrix4f pose, float x, float y, float z);
    VertexConsumer color(float red, float green, float blue, float alpha);
    VertexConsumer uv(float u, float v);
    VertexConsumer overlayCoords(int overlay);
    VertexConsumer uv2(int light);
    VertexConsumer normal(float x, float y, float z);
    void endVertex();
}
