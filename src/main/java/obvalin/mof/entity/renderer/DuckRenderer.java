/*
 * Binds, on the client only, how DuckEntity.entity is drawn. When ModelRegistryEvent reaches this
 * handler, a MobRenderer with a ChickenModel and a 0.5 shadow size is registered for that type.
 * The handler only acts once an instance of it is registered on the bus that posts that event.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.DuckEntity;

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
 * @see DuckEntity
 */
@OnlyIn(Dist.CLIENT)
public class DuckRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Only the factory lambda is stored here. It runs later with the render manager, so
			// the renderer and the model are built then.
			RenderingRegistry.registerEntityRenderingHandler(DuckEntity.entity,
					//render this entity the same as the chicken
					renderManager -> new MobRenderer(renderManager, new ChickenModel(), 0.5f) {
						// Returns the same texture for every entity; the argument is never read.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							//but with a custom texture
							return new ResourceLocation("mof:textures/duck.png");
						}
					});
		}
	}
}
