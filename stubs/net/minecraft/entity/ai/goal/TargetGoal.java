// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.TargetGoal: a goal that picks a mob's target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
	public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
	}
}
