// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.HurtByTargetGoal: target whatever hurt the mob, and
// (with setCallsForHelp) alert nearby mobs of the given classes.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HurtByTargetGoal extends TargetGoal {
	private final List<Class<?>> excludedReinforcementTypes;
	private List<Class<?>> helpClasses = Collections.emptyList();

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		super(creature, true, false);
		this.excludedReinforcementTypes = Collections.unmodifiableList(Arrays.asList(excludeReinforcementTypes));
	}

	/** setCallsForHelp */
	public HurtByTargetGoal func_220794_a(Class<?>... helpClasses) {
		this.helpClasses = Collections.unmodifiableList(Arrays.asList(helpClasses));
		return this;
	}

	public boolean callsForHelp() {
		return !helpClasses.isEmpty();
	}

	public List<Class<?>> getHelpClasses() {
		return helpClasses;
	}

	public List<Class<?>> getExcludedReinforcementTypes() {
		return excludedReinforcementTypes;
	}
}
