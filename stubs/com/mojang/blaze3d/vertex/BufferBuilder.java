// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Records each vertex, its position already moved by the pose, in place of a GPU buffer. */
public class BufferBuilder implements VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    private Vector3f position, normal;
    private float[] color;
    private float u, v;
    private int overlay, light;

    @Override
    public VertexConsumer vertex(Matrix4f pose, float x, float y, float z) {
        position = pose.transformPosition(new Vector3f(x, y, z));
        return this;
    }

    @Override
    public VertexConsumer color(float red, float green, float blue, float alpha) {
        color = new float[] {red, green, blue, alpha};
        return this;
    }

    @Override
    public VertexConsumer uv(float u, float v) {
        this.u = u;
        this.v = v;
        return this;
    }

    @Override
    public VertexConsumer overlayCoords(int overlay) {
        this.overlay = overlay;
        return this;
    }

    @Override
    public VertexConsumer uv2(int light) {
        this.light = light;
        return this;
    }

    @Override
    public VertexConsumer normal(float x, float y, float z) {
        normal = new Vector3f(x, y, z);
        return this;
    }

    /**
     * Each vertex takes whatever was set last, so an attribute skipped for it repeats the previous
     * vertex's value (null or 0 before any). Minecraft's buffer throws an IllegalStateException
     * when a vertex lacks an element its format needs.
     */
    @Override
    public void endVertex() { vertices.add(new Vertex(position, color, u, v, overlay, light, normal)); }

    public record Vertex(Vector3f position, float[] color, float u, float v, int overlay, int light, Vector3f normal) {
    }
}
