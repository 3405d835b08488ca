/*
 * Drives the entity teleporter's block entity renderer over a tank holding a chosen amount of
 * quantum fluid and inspects the vertices it writes to the translucent buffer. The render helper
 * places a quarter-sized teleporter, fills its tank, renders once with a new pose stack and buffer
 * source, and returns the recorded vertices. The tests then check one surface quad's corners,
 * colour, UVs, light and normal, and how its height scales from an empty to a full tank.
 */
package net.zalvemex.block.entity.renderer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.inventory.InventoryMenu;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidStack;
import net.zalvemex.ModHost;
import net.zalvemex.block.entity.EntityTeleporterBlockEntity;
import net.zalvemex.init.ZalvemexModBlockEntities;
import net.zalvemex.init.ZalvemexModBlocks;
import net.zalvemex.init.ZalvemexModFluids;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class EntityTeleporterBERTest {
    private final ServerLevel level = new ModHost().overworld;

    private List<Vertex> render(int amount) {
        level.setBlock(BlockPos.containing(0, 64, 0), ZalvemexModBlocks.ENTITY_TELEPORTER_QUARTER.get().defaultBlockState(), 3);
        EntityTeleporterBlockEntity teleporter = (EntityTeleporterBlockEntity) level.getBlockEntity(new BlockPos(0, 64, 0));
        teleporter.getFluidTank().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), amount));
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        PoseStack pose = new PoseStack();
        BlockEntityRenderers.create(ZalvemexModBlockEntities.ENTITY_TELEPORTER.get()).render(teleporter, 0, pose, buffers, 0, 0);
        // The renderer must pop every pose it pushes, since a leftover translate would leave this
        // matrix off identity.
        assertEquals(new Matrix4f(), pose.last().pose());
        return buffers.getBuffer(RenderType.translucent()).vertices;
    }

    @Test
    void theTelejuiceSurfaceIsDrawnAtTheFillHeight() {
        List<Vertex> quad = render(500);
        assertEquals(4, quad.size());
        // Corners are inset 0.125 from each block edge, which gives a 0.75-wide square, listed in
        // the order the quad must emit them.
        float[][] corners = {{0.125f, 0.125f}, {0.125f, 0.875f}, {0.875f, 0.875f}, {0.875f, 0.125f}};
        FluidStack telejuice = new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 500);
        TextureAtlasSprite sprite = Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS)
                .apply(IClientFluidTypeExtensions.of(telejuice.getFluid().getFluidType()).getStillTexture(telejuice));
        for (int i = 0; i < 4; i++) {
            Vertex vertex = quad.get(i);
            // 500 mB gives height 0.0625 + 0.875 * 0.5 = 0.5, the same formula the empty-to-full
            // test checks.
            assertArrayEquals(new float[] {corners[i][0], 0.5f, corners[i][1]},
                    new float[] {vertex.position().x, vertex.position().y, vertex.position().z}, 1e-6f);
            assertArrayEquals(new float[] {1, 1, 1, 1}, vertex.color());
            // the UVs span the fluid's sprite, not the whole atlas
            assertArrayEquals(new float[] {sprite.getU((corners[i][0] - 0.125f) / 0.75f), sprite.getV((corners[i][1] - 0.125f) / 0.75f)},
                    new float[] {vertex.u(), vertex.v()}, 1e-6f);
            // The renderer was handed light 0, so this value comes from the renderer itself.
            assertEquals(240, vertex.light());
            assertEquals(1, vertex.normal().y);
        }
    }

    @Test
    void anEmptyTankDrawsNothingAndAFullOneReachesTheTop() {
        assertTrue(render(0).isEmpty());
        // 250 of 1000 mB gives 0.0625 + 0.875 * 0.25 = 0.28125 above the block's base.
        assertEquals(0.0625f + 0.875f * 0.25f, render(250).get(0).position().y, 1e-6f);
        assertEquals(0.9375f, render(1000).get(2).position().y, 1e-6f);
    }
}
