// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.EntityRenderer: draws an entity of a kind
// with a texture and a shadow size (nothing is drawn here).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	/**
	 * Manager and shadow size are ignored here; Minecraft keeps both.
	 */
	protected EntityRenderer(EntityRendererManager renderManager, float shadowSize) {
	}

	public abstract ResourceLocation func_110775_a(T entity);
}
