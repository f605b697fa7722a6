// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.LivingRenderer: a renderer of living
// entities that keeps its model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	private final M entityModel;

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager, shadowSize);
		this.entityModel = model;
	}

	/** getEntityModel */
	@Override
	public M func_217764_d() {
		return entityModel;
	}

	/** addLayer (public through Forge's access transformer) */
	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return true;
	}
}
