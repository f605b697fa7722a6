/*
 * Registers the client-side renderer for SnowSproutEntity and defines the small model it draws. At
 * model-registry time the handler binds the entity to a MobRenderer that pairs ModelCreeps with
 * one fixed texture. ModelCreeps builds all its parts once in its constructor, re-poses the legs
 * and head each frame in func_225597_a_, and then draws the four root parts in func_225598_a_; the
 * flower and its eight frills hang under Head and are drawn with it. Both addBoxHelper overloads
 * send every box through one place that sets the mirror flag first.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.SnowSproutEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SnowSproutRenderer {

    /**
     * The handler is an instance method, so it fires only if an instance of this class, not the
     * class itself, is registered on an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that builds a new renderer, with its own ModelCreeps and a
            // shadow size of 0.5, for each render manager it is given; every entity gets the same
            // texture path below, whatever entity is passed in.
            RenderingRegistry.registerEntityRenderingHandler(SnowSproutEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelCreeps(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mof:textures/snow_sprout.png");
                    }
                };
            });
        }
    }

    /**
     * Only Body, LegL, LegR and Head are roots; Flower and the frills are reached through Head, so
     * a new part must be attached to one of these roots or listed in func_225598_a_ to appear.
     */
    public static class ModelCreeps extends EntityModel<Entity> {
        private final ModelRenderer Body;
        private final ModelRenderer LegL;
        private final ModelRenderer LegR;
        private final ModelRenderer Head;
        private final ModelRenderer Flower;
        private final ModelRenderer OuterFrill_r1;
        private final ModelRenderer OuterFrill_r2;
        private final ModelRenderer OuterFrill_r3;
        private final ModelRenderer OuterFrill_r4;
        private final ModelRenderer Frill_r1;
        private final ModelRenderer Frill_r2;
        private final ModelRenderer Frill_r3;
        private final ModelRenderer Frill_r4;

        public ModelCreeps() {
            field_78090_t = 64;
            field_78089_u = 64;

            Body = new ModelRenderer(this);
            // Body, both legs and Head share pivot height 19; the legs sit 2 units either side of
            // centre and their 5-tall boxes run from 19 down to 24, so they swing about their top
            // ends.
            Body.func_78793_a(0.0F, 19.0F, 0.0F);
            addBoxHelper(Body, 0, 4, -1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false);

            LegL = new ModelRenderer(this);
            LegL.func_78793_a(2.0F, 19.0F, 0.0F);
            addBoxHelper(LegL, 24, 1, -1.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, false);

            LegR = new ModelRenderer(this);
            LegR.func_78793_a(-2.0F, 19.0F, 0.0F);
            addBoxHelper(LegR, 24, 1, -1.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 19.0F, 0.0F);
            addBoxHelper(Head, 0, 0, -4.0F, -7.0F, -4.0F, 8, 7, 8, 0.0F, false);
            // Each of these eight boxes has one dimension of 0, so each is a flat 7-tall panel
            // rather than a solid; they line the four vertical edges of the 8 by 8 head at x and z
            // of plus or minus 4.
            addBoxHelper(Head, 0, 21, -4.0F, -7.0F, -5.0F, 0, 7, 1, 0.0F, false);
            addBoxHelper(Head, 0, 21, 4.0F, -7.0F, 4.0F, 0, 7, 1, 0.0F, false);
            addBoxHelper(Head, 0, 14, -4.0F, -7.0F, 4.0F, 0, 7, 1, 0.0F, false);
            addBoxHelper(Head, 0, 14, 4.0F, -7.0F, -5.0F, 0, 7, 1, 0.0F, false);
            addBoxHelper(Head, 0, 22, -5.0F, -7.0F, 4.0F, 1, 7, 0, 0.0F, false);
            addBoxHelper(Head, 0, 15, -5.0F, -7.0F, -4.0F, 1, 7, 0, 0.0F, false);
            addBoxHelper(Head, 0, 15, 4.0F, -7.0F, 4.0F, 1, 7, 0, 0.0F, false);
            addBoxHelper(Head, 0, 22, 4.0F, -7.0F, -4.0F, 1, 7, 0, 0.0F, false);

            Flower = new ModelRenderer(this);
            // The pivot sits 7 above Head's, level with the head box's top at y -7, so the flower
            // rests on the head and turns with it.
            Flower.func_78793_a(0.0F, -7.0F, 0.0F);
            Head.func_78792_a(Flower);
            addBoxHelper(Flower, 2, 17, -2.0F, -1.0F, -2.0F, 4, 1, 4, 0.0F, false);

            OuterFrill_r1 = new ModelRenderer(this);
            // Each frill pivot is 7 below Flower, which puts it back on Head's pivot: Head at 19,
            // Flower at 19 - 7 = 12, frill at 12 + 7 = 19. That is why the frill boxes are placed
            // at heights of -9 and -11.
            OuterFrill_r1.func_78793_a(0.0F, 7.0F, 0.0F);
            Flower.func_78792_a(OuterFrill_r1);
            // The outer frills are mirrored pairs tilted 1.1345 radians (about 65 degrees): the
            // two at x plus or minus 6.25 turn about z, and the two at z plus or minus 6.25 turn
            // about x, so they splay outward on all four sides.
            setRotationAngle(OuterFrill_r1, 0.0F, 0.0F, -1.1345F);
            addBoxHelper(OuterFrill_r1, 22, 13, 6.25F, -9.0F, -2.0F, 0, 4, 4, 0.0F, false);

            OuterFrill_r2 = new ModelRenderer(this);
            OuterFrill_r2.func_78793_a(0.0F, 7.0F, 0.0F);
            Flower.func_78792_a(OuterFrill_r2);
            setRotationAngle(OuterFrill_r2, 0.0F, 0.0F, 1.1345F);
            addBoxHelper(OuterFrill_r2, 22, 13, -6.25F, -9.0F, -2.0F, 0, 4, 4, 0.0F, false);

            OuterFrill_r3 = new ModelRenderer(this);
            OuterFrill_r3.func_78793_a(0.0F, 7.0F, 0.0F);
            Flower.func_78792_a(OuterFrill_r3);
            setRotationAngle(OuterFrill_r3, 1.1345F, 0.0F, 0.0F);
            addBoxHelper(OuterFrill_r3, 22, 17, -2.0F, -9.0F, 6.25F, 4, 4, 0, 0.0F, false);

            OuterFrill_r4 = new ModelRenderer(this);
            OuterFrill_r4.func_78793_a(0.0F, 7.0F, 0.0F);
            Flower.func_78792_a(OuterFrill_r4);
            setRotationAngle(OuterFrill_r4, -1.1345F, 0.0F, 0.0F);
            addBoxHelper(OuterFrill_r4, 22, 17, -2.0F, -9.0F, -6.25F, 4, 4, 0, 0.0F, false);

            Frill_r1 = new ModelRenderer(this);
            Frill_r1.func_78793_a(0.0F, 7.0F, 0.0F);
            Flower.func_78792_a(Frill_r1);
            // The inner frills repeat the pattern with 0.4363 radians (about 25 degrees) and
            // offsets of 1.5, so they lean out less and stay nearer the centre.
            setRotationAngle(Frill_r1, 0.4363F, 0.0F, 0.0F);
            addBoxHelper(Frill_r1, 14, 17, -2.0F, -11.0F, 1.5F, 4, 4, 0, 0.0F, false);

            Frill_r2 = new ModelRenderer(this);
            Frill_r2.func_78793_a(0.0F, 7.0F, 0.0F);
            Flower.func_78792_a(Frill_r2);
            setRotationAngle(Frill_r2, -0.4363F, 0.0F, 0.0F);
            addBoxHelper(Frill_r2, 14, 17, -2.0F, -11.0F, -1.5F, 4, 4, 0, 0.0F, false);

            Frill_r3 = new ModelRenderer(this);
            Frill_r3.func_78793_a(0.0F, 7.0F, 0.0F);
            Flower.func_78792_a(Frill_r3);
            setRotationAngle(Frill_r3, 0.0F, 0.0F, -0.4363F);
            addBoxHelper(Frill_r3, 14, 13, 1.5F, -11.0F, -2.0F, 0, 4, 4, 0.0F, false);

            Frill_r4 = new ModelRenderer(this);
            Frill_r4.func_78793_a(0.0F, 7.0F, 0.0F);
            Flower.func_78792_a(Frill_r4);
            setRotationAngle(Frill_r4, 0.0F, 0.0F, 0.4363F);
            addBoxHelper(Frill_r4, 14, 13, -1.5F, -11.0F, -2.0F, 0, 4, 4, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegL.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegR.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * The angles are radians, the unit that the head code below converts its degree inputs to.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // LegR takes func_76134_b of limbSwing scaled by limbSwingAmount, and LegL takes the
            // same value negated, so the legs swing in opposite directions. With limbSwingAmount
            // at 0 both angles come out 0.
            this.LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Yaw and pitch arrive in degrees and are divided by 180/π to get radians: a
            // netHeadYaw of 90 gives about 1.5708. Only Head turns; Body keeps its angles.
            this.Head.field_78796_g = netHeadYaw / (180.0F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180.0F / (float) Math.PI);
            this.LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }


    // Keeps the renderer's current mirror flag.
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffXIn, int texOffYIn, float x, float y, float z, int width, int height, int depth, float grow) {
        addBoxHelper(renderer, texOffXIn, texOffYIn, x, y, z, width, height, depth, grow, renderer.field_78809_i);
    }

    /**
     * The flag is written before the box is added and stays on the renderer afterwards, so later
     * boxes added through the other overload inherit it. Every call in this file passes false.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffXIn, int texOffYIn, float x, float y, float z, int width, int height, int depth, float grow, boolean mirrorIn) {
        renderer.field_78809_i = mirrorIn;
        renderer.func_217178_a("", x, y, z, width, height, depth, grow, texOffXIn, texOffYIn);
    }
}
