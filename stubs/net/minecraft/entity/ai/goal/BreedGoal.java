// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.BreedGoal: seek a mate when in love.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class BreedGoal extends Goal {
	private final AnimalEntity animal;
	private final double speed;

	public BreedGoal(AnimalEntity animal, double speed) {
		this.animal = animal;
		this.speed = speed;
	}

	public double getSpeed() {
		return speed;
	}
}
