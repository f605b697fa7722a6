/*
 * Registers a client-side renderer for DesertSproutEntity that draws a small two-legged model with
 * a petalled flower on its head, using one texture. registerModels binds the entity type to an
 * anonymous MobRenderer built on ModelCreeps. The model builds all its parts once in its
 * constructor, and func_225597_a_ poses the legs and head from movement and look input.
 * func_225598_a_ draws Body, the legs and Head, and the flower is drawn through Head. Every box is
 * added through the static addBoxHelper pair.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.DesertSproutEntity;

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
public class DesertSproutRenderer 
{
	/**
	 * Because registerModels is an instance method, it runs only if an instance of this class is
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler 
	{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) 
        {
        	RenderingRegistry.registerEntityRenderingHandler(DesertSproutEntity.entity, renderManager -> 
        	{
				// The shadow size is 0.5. Only the texture is overridden, and no layers are
				// attached.
				return new MobRenderer(renderManager, new ModelCreeps(), 0.5f) 
				{
					public ResourceLocation func_110775_a(Entity entity) 
					{
						// Returns the same texture for every entity. The entity argument is never
						// read.
						return new ResourceLocation("mof:textures/desert_sprout.png");
					}
				};
	        });
        }
    }
	
	/**
	 * A two-legged model: a small body, two legs, and an 8x7x8 head ringed by corner planes. A
	 * flower with eight tilted frill planes is attached to the head.
	 */
	public static class ModelCreeps extends EntityModel<Entity>
	{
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

		public ModelCreeps() 
		{
			// Set before any part is built, because each ModelRenderer created from this model
			// takes its texture size from the model.
			field_78090_t = 64;
			field_78089_u = 64;

			this.Body = new ModelRenderer(this);
			// Body, Head and both legs all pivot at y 19. The legs sit 2 units to either side of
			// centre, and their 5-tall boxes reach from y 19 down to y 24.
			this.Body.func_78793_a(0f, 19f, 0f);
			addBoxHelper(this.Body, 0, 4, -1f, 0f, -1f, 2, 2, 2, 0f, false);

			this.LegL = new ModelRenderer(this);
			this.LegL.func_78793_a(2f, 19f, 0f);
			addBoxHelper(this.LegL, 24, 1, -1f, 0f, -1f, 2, 5, 2, 0f, false);

			this.LegR = new ModelRenderer(this);
			this.LegR.func_78793_a(-2f, 19f, 0f);
			addBoxHelper(this.LegR, 24, 1, -1f, 0f, -1f, 2, 5, 2, 0f, false);

			this.Head = new ModelRenderer(this);
			this.Head.func_78793_a(0f, 19f, 0f);
			addBoxHelper(this.Head, 0, 0, -4f, -7f, -4f, 8, 7, 8, 0f, false);
			// A box with one size of 0 is a flat plane. These eight are vertical strips 7 tall and
			// 1 wide, each sticking 1 unit out past a corner of the head box.
			addBoxHelper(this.Head, 0, 21, -4f, -7f, -5f, 0, 7, 1, 0f, false);
			addBoxHelper(this.Head, 0, 21, 4f, -7f, 4f, 0, 7, 1, 0f, false);
			addBoxHelper(this.Head, 0, 14, -4f, -7f, 4f, 0, 7, 1, 0f, false);
			addBoxHelper(this.Head, 0, 14, 4f, -7f, -5f, 0, 7, 1, 0f, false);
			addBoxHelper(this.Head, 0, 22, -5f, -7f, 4f, 1, 7, 0, 0f, false);
			addBoxHelper(this.Head, 0, 15, -5f, -7f, -4f, 1, 7, 0, 0f, false);
			addBoxHelper(this.Head, 0, 15, 4f, -7f, 4f, 1, 7, 0, 0f, false);
			addBoxHelper(this.Head, 0, 22, 4f, -7f, -4f, 1, 7, 0, 0f, false);

			this.Flower = new ModelRenderer(this);
			// The flower's pivot is 7 above Head's, at the top face of the head box, which spans y
			// -7 to 0. As a child of Head, it follows head yaw and pitch.
			this.Flower.func_78793_a(0f, -7f, 0f);
			this.Head.func_78792_a(this.Flower);
			addBoxHelper(this.Flower, 2, 17, -2f, -1f, -2f, 4, 1, 4, 0f, false);

			this.OuterFrill_r1 = new ModelRenderer(this);
			// Each frill moves its pivot back down by 7, so in Head space it pivots at the head's
			// own origin (-7 + 7 = 0). The frill plane is then tilted about that point.
			this.OuterFrill_r1.func_78793_a(0f, 7f, 0f);
			this.Flower.func_78792_a(this.OuterFrill_r1);
			// -1.1345 rad is about -65 degrees about z. The four outer frills use ±1.1345 about z
			// or x, one frill per side.
			setRotationAngle(OuterFrill_r1, 0f, 0f, -1.1345f);
			// x at 6.25 with a width of 0 gives a 4x4 plane standing out past the head's side
			// before the tilt is applied.
			addBoxHelper(this.OuterFrill_r1, 22, 13, 6.25f, -9f, -2f, 0, 4, 4, 0f, false);

			this.OuterFrill_r2 = new ModelRenderer(this);
			this.OuterFrill_r2.func_78793_a(0f, 7f, 0f);
			this.Flower.func_78792_a(this.OuterFrill_r2);
			setRotationAngle(OuterFrill_r2, 0f, 0f, 1.1345f);
			addBoxHelper(this.OuterFrill_r2, 22, 13, -6.25f, -9f, -2f, 0, 4, 4, 0f, false);

			this.OuterFrill_r3 = new ModelRenderer(this);
			this.OuterFrill_r3.func_78793_a(0f, 7f, 0f);
			this.Flower.func_78792_a(this.OuterFrill_r3);
			setRotationAngle(OuterFrill_r3, 1.1345f, 0f, 0f);
			addBoxHelper(this.OuterFrill_r3, 22, 17, -2f, -9f, 6.25f, 4, 4, 0, 0f, false);

			this.OuterFrill_r4 = new ModelRenderer(this);
			this.OuterFrill_r4.func_78793_a(0f, 7f, 0f);
			this.Flower.func_78792_a(this.OuterFrill_r4);
			setRotationAngle(OuterFrill_r4, -1.1345f, 0f, 0f);
			addBoxHelper(this.OuterFrill_r4, 22, 17, -2f, -9f, -6.25f, 4, 4, 0, 0f, false);

			this.Frill_r1 = new ModelRenderer(this);
			this.Frill_r1.func_78793_a(0f, 7f, 0f);
			this.Flower.func_78792_a(this.Frill_r1);
			setRotationAngle(Frill_r1, 0.4363f, 0f, 0f);
			// The inner frills tilt only ±0.4363 rad (about 25 degrees) and start 1.5 from centre,
			// so they stand nearer upright, inside the outer ring.
			addBoxHelper(this.Frill_r1, 14, 17, -2f, -11f, 1.5f, 4, 4, 0, 0f, false);

			this.Frill_r2 = new ModelRenderer(this);
			this.Frill_r2.func_78793_a(0f, 7f, 0f);
			this.Flower.func_78792_a(this.Frill_r2);
			setRotationAngle(Frill_r2, -0.4363f, 0f, 0f);
			addBoxHelper(this.Frill_r2, 14, 17, -2f, -11f, -1.5f, 4, 4, 0, 0f, false);

			this.Frill_r3 = new ModelRenderer(this);
			this.Frill_r3.func_78793_a(0f, 7f, 0f);
			this.Flower.func_78792_a(this.Frill_r3);
			setRotationAngle(Frill_r3, 0f, 0f, -0.4363f);
			addBoxHelper(this.Frill_r3, 14, 13, 1.5f, -11f, -2f, 0, 4, 4, 0f, false);

			this.Frill_r4 = new ModelRenderer(this);
			this.Frill_r4.func_78793_a(0f, 7f, 0f);
			this.Flower.func_78792_a(this.Frill_r4);
			setRotationAngle(Frill_r4, 0f, 0f, 0.4363f);
			addBoxHelper(this.Frill_r4, 14, 13, -1.5f, -11f, -2f, 0, 4, 4, 0f, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) 
		{
			// Only root parts are drawn here. The flower and all eight frills are reached through
			// Head.
			this.Body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.LegL.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.LegR.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}
		
		/**
		 * Overwrites all three rotation fields with absolute angles in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The two legs use opposite signs on the same swing value, so they alternate; with
		 * limbSwingAmount 0 both legs stay at 0.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
		{
			this.LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// For example, a headPitch of 45 degrees gives 45 / 57.2958, or about 0.785 rad.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
		}
	}

	/**
	 * Passes the part's current mirror flag back into the full overload, so the flag keeps its
	 * value.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) 
	{
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirrored)
	{
		// The flag stays set on the part after this call, so it also applies to later boxes added
		// through the shorter overload. The box gets an empty name, and the UV offsets move to the
		// end of the argument list.
		renderer.field_78809_i = mirrored;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
