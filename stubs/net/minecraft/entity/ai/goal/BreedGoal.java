// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.BreedGoal: seek a mate when in love.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class BreedGoal extends Goal {
	public BreedGoal(AnimalEntity animal, double speed) {
	}
}
