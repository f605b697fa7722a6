// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.TemptGoal: follow a player holding a tempting item.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	private final CreatureEntity creature;
	private final double speed;
	private final Ingredient temptItem;
	private final boolean scaredByPlayerMovement;

	public TemptGoal(CreatureEntity creature, double speed, Ingredient temptItem, boolean scaredByPlayerMovement) {
		this.creature = creature;
		this.speed = speed;
		this.temptItem = temptItem;
		this.scaredByPlayerMovement = scaredByPlayerMovement;
	}

	public Ingredient getTemptItem() {
		return temptItem;
	}

	public double getSpeed() {
		return speed;
	}

	public boolean isScaredByPlayerMovement() {
		return scaredByPlayerMovement;
	}
}
