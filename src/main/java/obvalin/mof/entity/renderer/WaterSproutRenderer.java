/*
 * Builds the client-side model for WaterSproutEntity out of hand-placed boxes and registers a mob
 * renderer that draws it with its own texture. On ModelRegistryEvent, the handler hands
 * RenderingRegistry a factory that wraps a new ModelCreeps in a MobRenderer. ModelCreeps builds
 * all its parts once in its constructor, renders the four top-level parts, and updates the leg and
 * head angles in func_225597_a_. Every box in the constructor goes through the shared addBoxHelper
 * overloads.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.WaterSproutEntity;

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
public class WaterSproutRenderer {

	/**
	 * registerModels is an instance method, so an instance of this class must be registered on the
	 * event bus before the method runs.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a new renderer and a new ModelCreeps, with 0.5f passed as
			// MobRenderer's shadow size. The anonymous subclass returns the same texture location
			// for every entity.
			RenderingRegistry.registerEntityRenderingHandler(WaterSproutEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new WaterSproutRenderer.ModelCreeps(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mof:textures/water_sprout.png");
					}
				};
			});
		}
	}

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
			// The main box is 8 by 7 by 8 and spans y from -7 to 0. Each of the eight boxes after
			// it has one zero dimension, making flat panels at x or z of 4, -4 or -5 along the
			// head's edges.
			addBoxHelper(Head, 0, 0, -4.0F, -7.0F, -4.0F, 8, 7, 8, 0.0F, false);
			addBoxHelper(Head, 0, 21, -4.0F, -7.0F, -5.0F, 0, 7, 1, 0.0F, false);
			addBoxHelper(Head, 0, 21, 4.0F, -7.0F, 4.0F, 0, 7, 1, 0.0F, false);
			addBoxHelper(Head, 0, 14, -4.0F, -7.0F, 4.0F, 0, 7, 1, 0.0F, false);
			addBoxHelper(Head, 0, 14, 4.0F, -7.0F, -5.0F, 0, 7, 1, 0.0F, false);
			addBoxHelper(Head, 0, 22, -5.0F, -7.0F, 4.0F, 1, 7, 0, 0.0F, false);
			addBoxHelper(Head, 0, 15, -5.0F, -7.0F, -4.0F, 1, 7, 0, 0.0F, false);
			addBoxHelper(Head, 0, 15, 4.0F, -7.0F, 4.0F, 1, 7, 0, 0.0F, false);
			addBoxHelper(Head, 0, 22, 4.0F, -7.0F, -4.0F, 1, 7, 0, 0.0F, false);

			Flower = new ModelRenderer(this);
			// Flower sits at y -7, the same y as the Head box's top face. It is linked under Head
			// with func_78792_a and is not rendered on its own.
			Flower.func_78793_a(0.0F, -7.0F, 0.0F);
			Head.func_78792_a(Flower);
			addBoxHelper(Flower, 2, 17, -2.0F, -1.0F, -2.0F, 4, 1, 4, 0.0F, false);

			OuterFrill_r1 = new ModelRenderer(this);
			OuterFrill_r1.func_78793_a(0.0F, 7.0F, 0.0F);
			Flower.func_78792_a(OuterFrill_r1);
			// The outer frills come in mirrored pairs. r1 and r2 use z angles of -1.1345 and
			// 1.1345 with x offsets of 6.25 and -6.25, and r3 and r4 do the same with x angles and
			// z offsets.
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
			// The inner frills repeat that pairing with the smaller angle 0.4363 and offsets of
			// 1.5, and start at y -11 rather than -9.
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only Body, both legs and Head are called directly. Flower and the eight frills
			// depend on the func_78792_a links made in the constructor, so a new unlinked part
			// needs its own call here.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LegL.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LegR.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Stores x, y and z into field_78795_f, field_78796_g and field_78808_h. func_225597_a_
		 * later writes the same field_78795_f slot on the legs and head.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * limbSwing drives the leg swing phase and limbSwingAmount its amplitude. netHeadYaw and
		 * headPitch arrive in degrees and are converted to radians.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			// LegL gets the negated product, so the legs always swing opposite each other. The
			// 1.0F factors change nothing, and a limbSwingAmount of 0 holds both legs at 0.
			this.LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Dividing by 180/π (about 57.296) turns a yaw of 90 into about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	/**
	 * Passes the renderer's current field_78809_i back in, so boxes added through this overload
	 * keep whatever mirror flag the last call left.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int textureX, int textureY, float x, float y, float z,
			int width, int height, int length, float skew) {

		addBoxHelper(renderer, textureX, textureY, x, y, z, width, height, length, skew, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int textureX, int textureY, float x, float y, float z,
			int width, int height, int length, float skew, boolean mirror) {

		// The flag is assigned before the box is added and remains set on the renderer afterwards,
		// which is what the shorter overload reads back.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, length, skew, textureX, textureY);
	}
}
