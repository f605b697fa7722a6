/*
 * Registers a client-side renderer for CrimsonMoongusEntity. The renderer draws a hand-built
 * cow-shaped model with flower planes from one texture, then adds a second pass that redraws the
 * same model with a glow texture at fixed light. When ModelRegistryEvent fires, registerModels
 * binds the entity type to an anonymous MobRenderer built on ModelCow, and that renderer attaches
 * a GlowingLayer as it is constructed. ModelCow's func_225597_a_ sets leg and head angles from
 * movement and look input, and func_225598_a_ draws the root parts and, through them, their
 * attached children. Every box in the model is added through the static addBoxHelper pair.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.CrimsonMoongusEntity;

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
public class CrimsonMoongusRenderer
{
	/**
	 * registerModels is an instance method, so it is called only if an instance of this class, not
	 * the class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			// Each time the factory is invoked it builds a new renderer around a new ModelCow. The
			// .5f argument is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(CrimsonMoongusEntity.entity, renderManager -> 
			{
				return new MobRenderer(renderManager, new ModelCow(), .5f) 
				{
					{
						// This instance initializer runs while the anonymous renderer is being
						// constructed. It hands the renderer a GlowingLayer that points back at
						// it, so the layer can reach this renderer's model.
						this.func_177094_a(new GlowingLayer<Entity, ModelCow>(this));
			        }
					
					// Returns the same base texture for every entity. The entity argument is never
					// read.
					public ResourceLocation func_110775_a(Entity entity)
					{
						return new ResourceLocation("mof:textures/crimson_moongus.png");
					}
				};
			});
		}
	} 

	/**
	 * Draws the parent renderer's model a second time, using a separate glow texture.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
	{
		public GlowingLayer(IEntityRenderer<T, M> er) 
		{
			super(er);
		}

		/**
		 * The model from func_215332_c is drawn as it stands. The limb and look arguments are not
		 * applied here, and packedLightIn is not used.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
		{
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("mof:textures/crimson_moongus_glow.png")));
            // The constant 15728640 is passed where the entity's light would go, so this pass does
            // not follow the surrounding light level. Tint and alpha are all 1.0, which leaves the
            // texture colours unchanged.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
	
	/**
	 * A cow-shaped model made of a rotated body, four legs, and a head with two small side boxes
	 * and two flower planes. A separate group, bb_main, carries four more flower planes.
	 */
	public static class ModelCow extends EntityModel<Entity> 
	{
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

		public ModelCow() 
		{
			// The texture size is set to 64 by 64 before any part is built, because each
			// ModelRenderer created from this model takes its texture size from the model.
			field_78090_t = 64;
			field_78089_u = 64;

			this.Body = new ModelRenderer(this);
			this.Body.func_78793_a(0f, 5f, 2f);
			// 1.5708 rad is about 90 degrees about x. This turns the body box, which is 18 tall
			// along y, so it lies lengthwise along z.
			setRotationAngle(this.Body, 1.5708f, 0f, 0f);
			addBoxHelper(this.Body, 18, 4, -6f, -10f, -7f, 12, 18, 10, 0f, false);
			addBoxHelper(this.Body, 52, 0, -2f, 2f, -8f, 4, 6, 1, 0f, false);

			this.LegHindL = new ModelRenderer(this);
			this.LegHindL.func_78793_a(4f, 12f, 7f);
			addBoxHelper(this.LegHindL, 0, 16, -2f, 0f, -2f, 4, 12, 4, 0f, false);

			this.LegFrontL = new ModelRenderer(this);
			this.LegFrontL.func_78793_a(4f, 12f, -6f);
			addBoxHelper(this.LegFrontL, 0, 16, -2f, 0f, -2f, 4, 12, 4, 0f, false);

			this.LegHindR = new ModelRenderer(this);
			this.LegHindR.func_78793_a(-4f, 12f, 7f);
			addBoxHelper(this.LegHindR, 0, 16, -2f, 0f, -2f, 4, 12, 4, 0f, false);

			this.LegFrontR = new ModelRenderer(this);
			this.LegFrontR.func_78793_a(-4f, 12f, -6f);
			addBoxHelper(this.LegFrontR, 0, 16, -2f, 0f, -2f, 4, 12, 4, 0f, false);

			this.Head = new ModelRenderer(this);
			this.Head.func_78793_a(0f, 4f, -8f);
			addBoxHelper(this.Head, 0, 0, -4f, -4f, -6f, 8, 8, 6, 0f, false);
			addBoxHelper(this.Head, 22, 0, 4f, -5f, -4f, 1, 3, 1, 0f, false);
			addBoxHelper(this.Head, 22, 0, -5f, -5f, -4f, 1, 3, 1, 0f, false);

			this.FlowerR_r1 = new ModelRenderer(this);
			// The pivot sits at (-2, 18, -9) from the head's pivot, and the part is rotated
			// -2.3562 rad (about -135 degrees) about y. As a child of Head, it turns and tilts
			// with the head.
			this.FlowerR_r1.func_78793_a(-2f, 18f, -9f);
			this.Head.func_78792_a(this.FlowerR_r1);
			setRotationAngle(FlowerR_r1, 0f, -2.3562f, 0f);
			// A delta of -3 pulls every face in by 3. The 16x16x6 box therefore becomes 10x10x0, a
			// flat square plane, while its texture region is still laid out as 16x16x6 from UV (4,
			// 42).
			addBoxHelper(this.FlowerR_r1, 4, 42, -6f, -35f, -9f, 16, 16, 6, -3f, false);

			this.FlowerL_r1 = new ModelRenderer(this);
			this.FlowerL_r1.func_78793_a(-2f, 18f, -9f);
			this.Head.func_78792_a(this.FlowerL_r1);
			setRotationAngle(FlowerL_r1, 0f, -0.7854f, 0f);
			addBoxHelper(this.FlowerL_r1, 4, 42, -2f, -35f, -1f, 16, 16, 6, -3f, false);

			this.bb_main = new ModelRenderer(this);
			// bb_main sits at y 24 and has no boxes of its own. It only groups the flower planes
			// below them, which hang off bb_main rather than Head, so they ignore head yaw and
			// pitch.
			this.bb_main.func_78793_a(0f, 24f, 0f);


			this.FlowerL_r2 = new ModelRenderer(this);
			this.FlowerL_r2.func_78793_a(0f, 0f, 0f);
			this.bb_main.func_78792_a(this.FlowerL_r2);
			setRotationAngle(FlowerL_r2, 0f, -0.7854f, 0f);
			addBoxHelper(this.FlowerL_r2, 4, 42, -2f, -35f, -1f, 16, 16, 6, -3f, false);
			// A second plane on the same rotated part, placed 10 units further along x (-12
			// instead of -2) in the rotated frame.
			addBoxHelper(this.FlowerL_r2, 4, 42, -12f, -35f, -4f, 16, 16, 6, -3f, false);

			this.FlowerR_r2 = new ModelRenderer(this);
			this.FlowerR_r2.func_78793_a(0f, 0f, 0f);
			this.bb_main.func_78792_a(this.FlowerR_r2);
			setRotationAngle(FlowerR_r2, 0f, -2.3562f, 0f);
			addBoxHelper(this.FlowerR_r2, 4, 42, -6f, -35f, -9f, 16, 16, 6, -3f, false);
			addBoxHelper(this.FlowerR_r2, 4, 42, -9f, -35f, 1f, 16, 16, 6, -3f, false);
		}

		/**
		 * Only the root parts are drawn here. The four flower parts are reached through Head and
		 * bb_main, so drawing them here as well would render them twice.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) 
		{
			this.Body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.LegHindL.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.LegFrontL.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.LegHindR.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.LegFrontR.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.bb_main.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}
		
		/**
		 * Overwrites all three rotation fields with absolute angles in radians, replacing whatever
		 * was there before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) 
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		/**
		 * Both right legs get +1 times the swing value and both left legs get -1, so the two legs
		 * on each side move together and opposite to the other side. With limbSwingAmount 0 every
		 * leg angle is 0.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
		{
			this.LegFrontR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians; for example, a netHeadYaw of 90 gives
			// about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LegHindR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.LegFrontL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.LegHindL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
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
		// through the shorter overload. The box gets an empty name, and texU/texV move to the end
		// of the argument list.
		renderer.field_78809_i = mirrored;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
