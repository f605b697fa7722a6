/*
 * Registers the client-side renderer for WarpedMoongusEntity, a four-legged model with flat flower
 * cards, plus a layer that draws the same model again with a glow texture. At model-registry time
 * the handler builds a MobRenderer around ModelCow, attaches GlowingLayer to it and returns it.
 * ModelCow builds its parts once, poses the legs and head in func_225597_a_, and draws seven root
 * parts in func_225598_a_. GlowingLayer reuses the parent renderer's model in whatever pose it
 * currently holds instead of posing its own. Every box is created through addBoxHelper, which sets
 * the mirror flag first.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.WarpedMoongusEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WarpedMoongusRenderer {

    /**
     * The handler is an instance method, so it fires only when an instance of this class is
     * registered on an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(WarpedMoongusEntity.entity, renderManager -> {
                        MobRenderer renderer = new MobRenderer(renderManager, new ModelCow(), 0.5f) {
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("mof:textures/warped_moongus.png");
                            }
                        };
                        // The layer is given the renderer itself so that it can reach the same
                        // ModelCow instance. The renderer must already exist at this point, which
                        // is why it is held in a local variable instead of being returned at once.
                        renderer.func_177094_a(new GlowingLayer<>(renderer));
                        return renderer;
                    }
            );
        }
    }

    // Draws the glow texture over the parent model with the eyes render type.
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // packedLightIn and all the animation values are ignored. A fixed packed light and
            // full white colour make the glow look the same whatever the light level, and the
            // model is drawn in the pose its angles were last given.
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("mof:textures/warped_moongus_glow.png")));
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 0xf00000, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
        }
    }

    public static class ModelCow extends EntityModel<Entity> {
        private final ModelRenderer Body;
        private final ModelRenderer LegHindL;
        private final ModelRenderer LegFrontL;
        private final ModelRenderer LegHindR;
        private final ModelRenderer LegFrontR;
        private final ModelRenderer Head;
        private final ModelRenderer FlowerR_r1;
        private final ModelRenderer FlowerL_r1;
        private final ModelRenderer bb_main;
        private final ModelRenderer FlowerL_r2;
        private final ModelRenderer FlowerR_r2;

        public ModelCow() {
            field_78090_t = 64;
            field_78089_u = 64;

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 5.0F, 2.0F);
            // A turn of 1.5708 radians (90 degrees) about x lays the 18-tall box along z, making a
            // horizontal torso; the smaller 4 by 6 by 1 box rides on it with the same rotation.
            setRotationAngle(Body, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(Body, 18, 4, -6.0F, -10.0F, -7.0F, 12, 18, 10, 0.0F, false);
            addBoxHelper(Body, 52, 0, -2.0F, 2.0F, -8.0F, 4, 6, 1, 0.0F, false);

            LegHindL = new ModelRenderer(this);
            // The legs pivot at y 12 and their 12-tall boxes reach down to 24. The hind legs sit
            // at z 7 and the front legs at z -6.
            LegHindL.func_78793_a(4.0F, 12.0F, 7.0F);
            addBoxHelper(LegHindL, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            LegFrontL = new ModelRenderer(this);
            LegFrontL.func_78793_a(4.0F, 12.0F, -6.0F);
            addBoxHelper(LegFrontL, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            LegHindR = new ModelRenderer(this);
            LegHindR.func_78793_a(-4.0F, 12.0F, 7.0F);
            addBoxHelper(LegHindR, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            LegFrontR = new ModelRenderer(this);
            LegFrontR.func_78793_a(-4.0F, 12.0F, -6.0F);
            addBoxHelper(LegFrontR, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 4.0F, -8.0F);
            addBoxHelper(Head, 0, 0, -4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F, false);
            addBoxHelper(Head, 22, 0, 4.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F, false);
            addBoxHelper(Head, 22, 0, -5.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F, false);

            FlowerR_r1 = new ModelRenderer(this);
            // Pivots of Head's children are relative to Head at 0, 4, -8, so this one lands at -2,
            // 22, -17 in model space. As children of Head, these flowers turn with the head.
            FlowerR_r1.func_78793_a(-2.0F, 18.0F, -9.0F);
            Head.func_78792_a(FlowerR_r1);
            setRotationAngle(FlowerR_r1, 0.0F, -2.3562F, 0.0F);
            // A grow of -3 pulls each face in by 3, so the 16 by 16 by 6 box becomes a 10 by 10
            // card of depth 0. The two flower parts are turned -2.3562 and -0.7854 radians about
            // y, 90 degrees apart, so their cards cross.
            addBoxHelper(FlowerR_r1, 4, 42, -6.0F, -35.0F, -9.0F, 16, 16, 6, -3.0F, false);

            FlowerL_r1 = new ModelRenderer(this);
            FlowerL_r1.func_78793_a(-2.0F, 18.0F, -9.0F);
            Head.func_78792_a(FlowerL_r1);
            setRotationAngle(FlowerL_r1, 0.0F, -0.7854F, 0.0F);
            addBoxHelper(FlowerL_r1, 4, 42, -2.0F, -35.0F, -1.0F, 16, 16, 6, -3.0F, false);

            bb_main = new ModelRenderer(this);
            // bb_main has no boxes of its own. It only carries the two flower parts at y 24, and
            // because it is not under Head, those flowers stay put when the head turns.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);


            FlowerL_r2 = new ModelRenderer(this);
            FlowerL_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            bb_main.func_78792_a(FlowerL_r2);
            setRotationAngle(FlowerL_r2, 0.0F, -0.7854F, 0.0F);
            addBoxHelper(FlowerL_r2, 4, 42, -2.0F, -35.0F, -1.0F, 16, 16, 6, -3.0F, false);
            // Each of these parts carries two cards of the same size at different offsets, and
            // both cards share that part's rotation.
            addBoxHelper(FlowerL_r2, 4, 42, -12.0F, -35.0F, -4.0F, 16, 16, 6, -3.0F, false);

            FlowerR_r2 = new ModelRenderer(this);
            FlowerR_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            bb_main.func_78792_a(FlowerR_r2);
            setRotationAngle(FlowerR_r2, 0.0F, -2.3562F, 0.0F);
            addBoxHelper(FlowerR_r2, 4, 42, -6.0F, -35.0F, -9.0F, 16, 16, 6, -3.0F, false);
            addBoxHelper(FlowerR_r2, 4, 42, -9.0F, -35.0F, 1.0F, 16, 16, 6, -3.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegHindL.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegFrontL.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegHindR.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegFrontR.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Both right legs get func_76134_b of limbSwing times limbSwingAmount, and both left
            // legs get the negated value, so the two right legs move together and opposite to the
            // two left. A limbSwingAmount of 0 leaves all four at 0.
            this.LegFrontR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Degrees are divided by 180/π to get radians, so a headPitch of 45 gives about
            // 0.7854.
            this.Head.field_78796_g = netHeadYaw / (180.0F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180.0F / (float) Math.PI);
            this.LegHindR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.LegFrontL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.LegHindL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }


    // Keeps the renderer's current mirror flag.
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffXIn, int texOffYIn, float x, float y, float z, int width, int height, int depth, float grow) {
        addBoxHelper(renderer, texOffXIn, texOffYIn, x, y, z, width, height, depth, grow, renderer.field_78809_i);
    }

    /**
     * The flag is written before the box is added and stays set on the renderer afterwards, so the
     * other overload passes it on to later boxes. Every call in this file passes false.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffXIn, int texOffYIn, float x, float y, float z, int width, int height, int depth, float grow, boolean mirrorIn) {
        renderer.field_78809_i = mirrorIn;
        renderer.func_217178_a("", x, y, z, width, height, depth, grow, texOffXIn, texOffYIn);
    }
}
