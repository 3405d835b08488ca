package net.zalvemex.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.zalvemex.block.entity.EntityTeleporterBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class EntityTeleporterBER implements BlockEntityRenderer<EntityTeleporterBlockEntity> {

    public EntityTeleporterBER(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(EntityTeleporterBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        Level level = blockEntity.m_58904_();
        if (level == null) return;

        BlockPos pos = blockEntity.m_58899_();
        level.m_8055_(pos);

        FluidTank fluidTank = blockEntity.getFluidTank();
        if (fluidTank.getFluidAmount() == 0) return;

        // Render fluid based on amount
        FluidStack fluid = fluidTank.getFluid();
        if (fluid.isEmpty()) return;

        FluidType fluidType = fluid.getFluid().getFluidType();
        IClientFluidTypeExtensions attributes = IClientFluidTypeExtensions.of(fluidType);
        int color = attributes.getTintColor(fluid);

        float a = ((color >> 24) & 255) / 255f;
        float r = ((color >> 16) & 255) / 255f;
        float g = ((color >> 8) & 255) / 255f;
        float b = (color & 255) / 255f;

        // A tint without alpha is drawn fully opaque
        if (a == 0)a = 1;


        float fillLevel = (float) fluidTank.getFluidAmount() / fluidTank.getCapacity();

        poseStack.m_85836_();

        poseStack.m_252880_(0.125f, 0.0625f, 0.125f); // slight offset

        VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110466_());

        float yHeight = fillLevel * 0.875f;

        addVertex(consumer, poseStack, 0, yHeight, 0, r, g, b, a, 0, 0);
        addVertex(consumer, poseStack, 0, yHeight, 0.75f, r, g, b, a, 0, 16);
        addVertex(consumer, poseStack, 0.75f, yHeight, 0.75f, r, g, b, a, 16, 16);
        addVertex(consumer, poseStack, 0.75f, yHeight, 0, r, g, b, a, 16, 0);

        poseStack.m_85849_();
    }

    private void addVertex(VertexConsumer consumer, PoseStack poseStack,
                           float x, float y, float z,
                           float r, float g, float b, float a,
                           float u, float v) {
        consumer.m_252986_(poseStack.m_85850_().m_252922_(), x, y, z)
                .m_85950_(r, g, b, a)
                .m_7421_(u / 16f, v / 16f)
                .m_86008_(0)
                .m_85969_(240)
                .m_5601_(0.0F, 1.0F, 0.0F)
                .m_5752_();
    }
}
