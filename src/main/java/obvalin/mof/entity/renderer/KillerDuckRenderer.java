/*
 * Registers how KillerDuckEntity is drawn on the client, with a single fixed texture under the mof
 * namespace. Nothing is registered until registerModels handles a ModelRegistryEvent.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.KillerDuckEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.ChickenModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * @see KillerDuckEntity
 */
@OnlyIn(Dist.CLIENT)
public class KillerDuckRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(KillerDuckEntity.entity,
					//render this entity the same as the chicken
					renderManager -> new MobRenderer(renderManager, new ChickenModel(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							//but with a custom texture
							return new ResourceLocation("mof:textures/killer_duck.png");
						}
					});
		}
	}
}
