/*
 * Renders a tank's fluid as one flat, tinted, translucent square whose height tracks how full the
 * tank is. It reads the tank from the block entity and looks up the fluid type's client tint and
 * still texture. It unpacks the tint into colour channels and sends four vertices through a helper
 * that maps sprite pixel coordinates onto the block atlas.
 */
package net.zalvemex.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.zalvemex.block.entity.EntityTeleporterBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public class EntityTeleporterBER implements BlockEntityRenderer<EntityTeleporterBlockEntity> {

    public EntityTeleporterBER(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(EntityTeleporterBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        Level level = blockEntity.getLevel();
        // Without a level there is nothing to draw, so the frame is skipped.
        if (level == null) return;

        FluidTank fluidTank = blockEntity.getFluidTank();
        if (fluidTank.getFluidAmount() == 0) return;

        // Render fluid based on amount
        FluidStack fluid = fluidTank.getFluid();
        if (fluid.isEmpty()) return;

        FluidType fluidType = fluid.getFluid().getFluidType();
        IClientFluidTypeExtensions attributes = IClientFluidTypeExtensions.of(fluidType);
        int color = attributes.getTintColor(fluid);
        TextureAtlasSprite sprite = Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(attributes.getStillTexture(fluid));

        // The tint is packed as ARGB, one byte per channel. For example, 0x80FF0000 gives a =
        // 128/255 ≈ 0.5, r = 1 and g = b = 0.
        float a = ((color >> 24) & 255) / 255f;
        float r = ((color >> 16) & 255) / 255f;
        float g = ((color >> 8) & 255) / 255f;
        float b = (color & 255) / 255f;

        // A tint without alpha is drawn fully opaque
        if (a == 0) a = 1;

        // The amount is cast to float before dividing, so integer division cannot zero the result.
        // For example, 500 of 1000 gives 0.5.
        float fillLevel = (float) fluidTank.getFluidAmount() / fluidTank.getCapacity();

        poseStack.pushPose();

        // Combined with the 0 to 0.75 quad extent, this insets the fluid by 2/16 on every side,
        // spanning 0.125 to 0.875 in x and z.
        poseStack.translate(0.125f, 0.0625f, 0.125f); // slight offset

        VertexConsumer consumer = bufferSource.getBuffer(RenderType.translucent());

        // The surface rises from the 0.0625 offset, so a full tank reaches 0.9375 and a half tank
        // reaches 0.0625 + 0.4375 = 0.5.
        float yHeight = fillLevel * 0.875f;

        // Only the top face is emitted, as four corners in order, with UVs spanning the whole 0 to
        // 16 sprite.
        addVertex(consumer, poseStack, sprite, 0, yHeight, 0, r, g, b, a, 0, 0);
        addVertex(consumer, poseStack, sprite, 0, yHeight, 0.75f, r, g, b, a, 0, 16);
        addVertex(consumer, poseStack, sprite, 0.75f, yHeight, 0.75f, r, g, b, a, 16, 16);
        addVertex(consumer, poseStack, sprite, 0.75f, yHeight, 0, r, g, b, a, 16, 0);

        // Popping restores the pose stack, so the translation does not carry over to later
        // renderers.
        poseStack.popPose();
    }

    private void addVertex(VertexConsumer consumer, PoseStack poseStack, TextureAtlasSprite sprite,
                           float x, float y, float z,
                           float r, float g, float b, float a,
                           float u, float v) {
        // Dividing u and v by 16 turns sprite pixels into the 0 to 1 range that getU and getV
        // expect. The lightmap is fixed at 240 instead of using packedLight.
        consumer.vertex(poseStack.last().pose(), x, y, z)
                .color(r, g, b, a)
                .uv(sprite.getU(u / 16f), sprite.getV(v / 16f))
                .overlayCoords(0)
                .uv2(240)
                .normal(0.0F, 1.0F, 0.0F)
                .endVertex();
    }
}
