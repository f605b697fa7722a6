// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.HurtByTargetGoal: target whatever hurt the mob, and
// (with setCallsForHelp) alert nearby mobs of the given classes.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends TargetGoal {
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		super(creature, true, false);
	}

	/** setCallsForHelp */
	public HurtByTargetGoal func_220794_a(Class<?>... helpClasses) {
		// Classes dropped; Minecraft stores them.
		return this;
	}
}
