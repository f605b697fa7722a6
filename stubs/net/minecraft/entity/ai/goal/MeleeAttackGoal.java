// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.MeleeAttackGoal: chase and hit the target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	private final boolean longMemory;

	public MeleeAttackGoal(CreatureEntity attacker, double speed, boolean useLongMemory) {
		this.longMemory = useLongMemory;
	}

	/** Whether the mob keeps chasing a target it cannot see. */
	public boolean hasLongMemory() {
		return longMemory;
	}
}
