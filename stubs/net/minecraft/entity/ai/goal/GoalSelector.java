// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.GoalSelector: a mob's goals with their priorities,
// in the order they were added (nothing is run).
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
	private final List<GoalSelector.Entry> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new GoalSelector.Entry(priority, goal));
	}

	/** The (priority, goal) entries, in the order they were added. */
	public List<GoalSelector.Entry> getGoals() {
		return Collections.unmodifiableList(goals);
	}

	public static class Entry {
		private final int priority;
		private final Goal goal;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		public int getPriority() {
			return priority;
		}

		public Goal getGoal() {
			return goal;
		}

		@Override
		public String toString() {
			return priority + ": " + goal.getClass().getSimpleName();
		}
	}
}
