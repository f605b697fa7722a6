// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.ChickenModel: the chicken's model
// (no parts or posing here).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class ChickenModel<T extends Entity> extends AgeableModel<T> {
	public ChickenModel() {
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
