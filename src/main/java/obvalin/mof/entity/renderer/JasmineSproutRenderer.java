/*
 * Builds the client-side look of JasmineSproutEntity. A registration handler gives
 * RenderingRegistry a factory that pairs a fresh ModelCreeps with a mob renderer whose texture is
 * fixed to one path. ModelCreeps lays out all its boxes once in its constructor. On each use,
 * func_225597_a_ sets the leg and head angles from the animation inputs, then func_225598_a_ draws
 * the root parts. Every box is added through the two static addBoxHelper overloads, which share
 * the mirror flag stored on each ModelRenderer.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.JasmineSproutEntity;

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
public class JasmineSproutRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs for each renderManager the registry supplies and builds a new
			// ModelCreeps each time; 0.5f is the shadow size passed to MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(JasmineSproutEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelCreeps(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every instance of the entity gets this one texture, under the mof
							// namespace.
							return new ResourceLocation("mof:textures/jasmine_sprout.png");
						}
					});
		}
	}

	/**
	 * Body, LegL, LegR and Head are roots drawn directly. Flower and the eight frill parts hang
	 * under Head and are not drawn by the render method itself.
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
			// The texture is 64 by 64, so every u, v offset given to addBoxHelper below must fit
			// inside it; for example, the 8x7x8 head box starts at 0, 0.
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this);
			// Body, legs and Head all pivot at y 19, so head turns and leg swings rotate about
			// that height.
			Body.func_78793_a(0.0F, 19.0F, 0.0F);
			addBoxHelper(Body, 0, 4, -1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false);

			LegL = new ModelRenderer(this);
			// The legs pivot 2 units either side of centre, and their 2x5x2 boxes hang from y 19
			// down to 24, so a rotation swings each leg from its top.
			LegL.func_78793_a(2.0F, 19.0F, 0.0F);
			addBoxHelper(LegL, 24, 1, -1.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, false);

			LegR = new ModelRenderer(this);
			LegR.func_78793_a(-2.0F, 19.0F, 0.0F);
			addBoxHelper(LegR, 24, 1, -1.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 19.0F, 0.0F);
			// This is an 8x7x8 cube above the pivot (y -7 to 0), so the head rests on the pivot
			// and turns about its bottom face.
			addBoxHelper(Head, 0, 0, -4.0F, -7.0F, -4.0F, 8, 7, 8, 0.0F, false);
			// Each of the next eight boxes has one zero dimension, which makes it a flat panel 7
			// tall at a corner of the head cube; panels with the same u, v reuse one texture area.
			addBoxHelper(Head, 0, 21, -4.0F, -7.0F, -5.0F, 0, 7, 1, 0.0F, false);
			addBoxHelper(Head, 0, 21, 4.0F, -7.0F, 4.0F, 0, 7, 1, 0.0F, false);
			addBoxHelper(Head, 0, 14, -4.0F, -7.0F, 4.0F, 0, 7, 1, 0.0F, false);
			addBoxHelper(Head, 0, 14, 4.0F, -7.0F, -5.0F, 0, 7, 1, 0.0F, false);
			addBoxHelper(Head, 0, 22, -5.0F, -7.0F, 4.0F, 1, 7, 0, 0.0F, false);
			addBoxHelper(Head, 0, 15, -5.0F, -7.0F, -4.0F, 1, 7, 0, 0.0F, false);
			addBoxHelper(Head, 0, 15, 4.0F, -7.0F, 4.0F, 1, 7, 0, 0.0F, false);
			addBoxHelper(Head, 0, 22, 4.0F, -7.0F, -4.0F, 1, 7, 0, 0.0F, false);

			Flower = new ModelRenderer(this);
			// Flower pivots 7 units above Head's pivot, on the top face of the head cube, and is
			// handed to Head.func_78792_a so that it is carried with Head.
			Flower.func_78793_a(0.0F, -7.0F, 0.0F);
			Head.func_78792_a(Flower);
			addBoxHelper(Flower, 2, 17, -2.0F, -1.0F, -2.0F, 4, 1, 4, 0.0F, false);

			OuterFrill_r1 = new ModelRenderer(this);
			// Each frill pivot at y 7 cancels Flower's -7, putting the rotation centre back at
			// Head's pivot height, and the tilt below turns about that point.
			OuterFrill_r1.func_78793_a(0.0F, 7.0F, 0.0F);
			Flower.func_78792_a(OuterFrill_r1);
			// Angles are in radians, as func_225597_a_ shows by dividing degrees by 180/π. 1.1345
			// is about 65 degrees, and OuterFrill_r2 uses the opposite sign to lean the matching
			// way on the other side.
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
			// The inner frills tilt 0.4363 rad (about 25 degrees) in pairs of opposite sign, so
			// they lean less than the outer ring.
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
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// LegR's pitch is MathHelper.func_76134_b of limbSwing scaled by limbSwingAmount, and
			// LegL gets the negated value, so the legs always swing opposite ways. When
			// limbSwingAmount is 0, both stay at 0.
			LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians; for example, a netHeadYaw of 90 gives
			// about 1.571.
			Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			Head.field_78795_f = headPitch / (180f / (float) Math.PI);
			LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the four roots are drawn here, and all of them use the same light, overlay and
			// colour.
			Body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			LegL.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			LegR.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the same three rotation fields that func_225597_a_ writes: field_78795_f from x,
		 * field_78796_g from y and field_78808_h from z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Keeps the part's current mirror flag by passing it back into the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int width, int height, int depth, float delta) {
		addBoxHelper(modelRenderer, u, v, x, y, z, width, height, depth, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int width, int height, int depth, float delta, boolean mirored) {
		// The flag is written before the box is added and left on the part, so later calls through
		// the shorter overload inherit it. Every call in this file passes false.
		modelRenderer.field_78809_i = mirored;
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, delta, u, v);
	}
}
