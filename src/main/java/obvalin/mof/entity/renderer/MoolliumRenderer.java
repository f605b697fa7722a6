/*
 * Registers a client-side renderer for MoolliumEntity.entity that draws a hand-built cow-shaped
 * model with the texture mof:textures/moollium.png. A ModelRegistryEvent triggers the handler,
 * which gives the registry a factory wrapping a new ModelCow in a MobRenderer with a 0.5 shadow
 * radius. The constructor places every box once, and each frame the pose method rewrites only leg
 * and head angles before the draw method renders the top-level parts, which carry their children
 * with them.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.MoolliumEntity;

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
public class MoolliumRenderer {

    /**
     * The event method is an instance method, so this class has to be registered on the bus as an
     * object for the hook to run.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of this factory builds its own renderer and its own ModelCow from the
            // given render manager, so renderers built by separate calls never share parts.
            RenderingRegistry.registerEntityRenderingHandler(MoolliumEntity.entity,
                    renderManager -> new MobRenderer(renderManager,
                            new MoolliumRenderer.ModelCow(), 0.5f) {
                        // The entity argument is ignored, and every entity drawn here uses one
                        // texture whose namespace is mof.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("mof:textures/moollium.png");
                        }
                    });
        }
    }

    /**
     * Reuses the mirror flag already on the renderer, so the mirror choice of the previous box on
     * that renderer carries over.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int xTexOff, int yTexOff, float x, float y, float z, int xScl, int yScl, int zScl, float scl) {
        addBoxHelper(renderer, xTexOff, yTexOff, x, y, z, xScl, yScl, zScl, scl, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int xTexOff, int yTexOff, float x, float y, float z, int xScl, int yScl, int zScl, float scl, boolean mirror) {
        // The flag is left set after the box is added, and later calls through the shorter
        // overload pick it up.
        renderer.field_78809_i = mirror;
        // The empty string is the box name, and the texture offsets come last here, unlike in the
        // helper's own parameter list.
        renderer.func_217178_a("", x, y, z, xScl, yScl, zScl, scl, xTexOff, yTexOff);
    }

    /**
     * Built once per instance. Two groups of flat flower planes hang off the head and off a
     * ground-level parent, and only the head and legs move.
     */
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
            // All texture offsets below, including 4,42 for the flowers, are measured on this 64
            // by 64 sheet.
            field_78090_t = 64;
            field_78089_u = 64;

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 5.0F, 2.0F);
            // About pi/2 about x, so the body box, 18 pixels tall before rotation, lies along z.
            setRotationAngle(Body, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(Body, 18, 4, -6.0F, -10.0F, -7.0F, 12, 18, 10, 0.0F, false);
            addBoxHelper(Body, 52, 0, -2.0F, 2.0F, -8.0F, 4, 6, 1, 0.0F, false);

            LegHindL = new ModelRenderer(this);
            // Leg boxes hang from y 12 down to y 24, and the leg angles set each frame pivot them
            // at the hip.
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
            // The head yaw and pitch rotate about (0,4,-8). The 1x3x1 boxes stand just outside the
            // 8-wide head box, at x 4 and x -5.
            Head.func_78793_a(0.0F, 4.0F, -8.0F);
            addBoxHelper(Head, 0, 0, -4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F, false);
            addBoxHelper(Head, 22, 0, 4.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F, false);
            addBoxHelper(Head, 22, 0, -5.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F, false);

            FlowerR_r1 = new ModelRenderer(this);
            FlowerR_r1.func_78793_a(-2.0F, 18.0F, -9.0F);
            // Parenting to Head makes this flower turn with the head, and its pivot offset is
            // taken relative to the head pivot.
            Head.func_78792_a(FlowerR_r1);
            // The right flower turns -135 degrees about y and the left one -45 degrees, so the two
            // planes cross at a right angle.
            setRotationAngle(FlowerR_r1, 0.0F, -2.3562F, 0.0F);
            // With -3 inflation, each face of the 16x16x6 box moves in by 3, leaving a 10x10
            // square of zero depth whose texture is still laid out as 16x16x6 from 4,42.
            addBoxHelper(FlowerR_r1, 4, 42, -6.0F, -35.0F, -9.0F, 16, 16, 6, -3.0F, false);

            FlowerL_r1 = new ModelRenderer(this);
            FlowerL_r1.func_78793_a(-2.0F, 18.0F, -9.0F);
            Head.func_78792_a(FlowerL_r1);
            setRotationAngle(FlowerL_r1, 0.0F, -0.7854F, 0.0F);
            addBoxHelper(FlowerL_r1, 4, 42, -2.0F, -35.0F, -1.0F, 16, 16, 6, -3.0F, false);

            bb_main = new ModelRenderer(this);
            // This part is an empty anchor at y 24, so its flowers stay fixed to the body frame
            // instead of following the head.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);


            FlowerL_r2 = new ModelRenderer(this);
            FlowerL_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            bb_main.func_78792_a(FlowerL_r2);
            setRotationAngle(FlowerL_r2, 0.0F, -0.7854F, 0.0F);
            addBoxHelper(FlowerL_r2, 4, 42, -2.0F, -35.0F, -1.0F, 16, 16, 6, -3.0F, false);
            // This second plane shares the -45 degree rotation of the part it is added to.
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
            // The flower parts are reached through Head and bb_main, so they are not listed here
            // and are drawn once.
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegHindL.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegFrontL.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegHindR.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LegFrontR.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Sets all three angles in radians. Only the constructor calls it, because the pose method
         * sets the same fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // cos(limbSwing)*limbSwingAmount goes to the right legs and its negative to the left
            // legs, so the two right legs move in step. For example, limbSwing pi with
            // limbSwingAmount 0.4 gives right legs -0.4 rad and left legs 0.4 rad.
            LegFrontR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // head angles arrive in degrees
            Head.field_78796_g = netHeadYaw / 57.295776f;
            // Dividing by 57.295776, which is 180/pi, turns a headPitch of 45 into about 0.7854
            // radians.
            Head.field_78795_f = headPitch / 57.295776f;
            LegHindR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            LegFrontL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            LegHindL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        }
    }
}
