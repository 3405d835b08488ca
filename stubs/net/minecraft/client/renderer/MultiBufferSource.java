// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    /** One recording buffer for each render type. */
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, BufferBuilder> buffers = new HashMap<>();

        @Override
        public BufferBuilder getBuffer(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder()); }
    }
}
