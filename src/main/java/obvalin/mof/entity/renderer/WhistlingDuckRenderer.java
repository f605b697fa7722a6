/*
 * Registers a client renderer for WhistlingDuckEntity that reuses the stock ChickenModel with a
 * texture of its own. The handler is an instance method, so an instance must be registered on the
 * event bus for it to run.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.WhistlingDuckEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.ChickenModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WhistlingDuckRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WhistlingDuckEntity.entity, renderManager -> {
				// Each factory call builds a new renderer and ChickenModel. The texture location
				// is created again on every call but is always the same.
				return new MobRenderer(renderManager, new ChickenModel(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mof:textures/whistling_duck.png");
					}
				};
			});
		}
	}
}
