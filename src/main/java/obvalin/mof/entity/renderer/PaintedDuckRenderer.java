/*
 * Registers a client-side renderer for PaintedDuckEntity.entity that reuses the game's chicken
 * model, a 0.5 shadow and the single texture mof:textures/painted_duck.png; each factory call
 * builds a new model.
 */
package obvalin.mof.entity.renderer;

import obvalin.mof.entity.PaintedDuckEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.ChickenModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class PaintedDuckRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(PaintedDuckEntity.entity,
                    renderManager -> new MobRenderer(renderManager,
                            (EntityModel)  (new ChickenModel()), 0.5f) {
                        // The entity argument is ignored, so every painted duck uses the same
                        // texture.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("mof:textures/painted_duck.png");
                        }
                    });
        }
    }
}
