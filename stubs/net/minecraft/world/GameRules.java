// Stand-in for Minecraft 1.16.5's net.minecraft.world.GameRules: a static table of registered rule keys, and one value per key in each GameRules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class GameRules {
	private static final Map<RuleKey<?>, RuleType<?>> RULES = new LinkedHashMap<>();

	private final Map<RuleKey<?>, RuleValue<?>> values = new HashMap<>();

	public GameRules() {
		for (RuleKey<?> key : RULES.keySet())
			get(key);
	}

	/** register: adds a rule under a unique name; its values come from the type's factory. */
	public static <T extends GameRules.RuleValue<T>> GameRules.RuleKey<T> func_234903_a_(String name, GameRules.Category category, GameRules.RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name, category);
		synchronized (RULES) {
			if (RULES.containsKey(key))
				throw new IllegalStateException("Duplicate game rule registration for " + name);
			RULES.put(key, type);
		}
		return key;
	}

	/** The registered key with this name, or null; the caller names its value type. */
	@SuppressWarnings("unchecked")
	public static <T extends GameRules.RuleValue<T>> GameRules.RuleKey<T> getRuleKey(String name) {
		synchronized (RULES) {
			for (RuleKey<?> key : RULES.keySet())
				if (key.getName().equals(name))
					return (RuleKey<T>) key;
		}
		return null;
	}

	/** get: this GameRules' value of the rule (null if it was registered without a type). */
	@SuppressWarnings("unchecked")
	public <T extends GameRules.RuleValue<T>> T get(GameRules.RuleKey<T> key) {
		// Unlike the game, a rule registered after this object was made still gets a value here,
		// created on first read.
		if (!values.containsKey(key)) {
			RuleType<T> type;
			synchronized (RULES) {
				type = (RuleType<T>) RULES.get(key);
			}
			values.put(key, type == null ? null : type.createValue());
		}
		return (T) values.get(key);
	}

	/** getBoolean */
	public boolean getBoolean(GameRules.RuleKey<GameRules.BooleanValue> key) {
		return get(key).get();
	}

	public static final class RuleKey<T extends GameRules.RuleValue<T>> {
		private final String name;

		/**
		 * The category is dropped here; the game's key keeps it.
		 */
		public RuleKey(String name, GameRules.Category category) {
			this.name = name;
		}

		/** getName */
		public String getName() {
			return name;
		}

		@Override
		public boolean equals(Object o) {
			return this == o || o instanceof RuleKey && ((RuleKey<?>) o).name.equals(name);
		}

		@Override
		public int hashCode() {
			return name.hashCode();
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static class RuleType<T extends GameRules.RuleValue<T>> {
		private final Function<GameRules.RuleType<T>, T> factory;

		public RuleType(Function<GameRules.RuleType<T>, T> factory) {
			this.factory = factory;
		}

		/** A new value of this type, at its default. */
		public T createValue() {
			return factory.apply(this);
		}
	}

	public abstract static class RuleValue<T extends GameRules.RuleValue<T>> {
		public RuleValue(GameRules.RuleType<T> type) {
		}
	}

	public static class BooleanValue extends GameRules.RuleValue<GameRules.BooleanValue> {
		private boolean value;

		public BooleanValue(GameRules.RuleType<GameRules.BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}

		/** create: a boolean rule type whose values start at the given default. */
		private static GameRules.RuleType<GameRules.BooleanValue> func_223568_b(boolean defaultValue) {
			return new RuleType<>(type -> new BooleanValue(type, defaultValue));
		}

		/** get */
		public boolean get() {
			return value;
		}

		@Override
		public String toString() {
			return Boolean.toString(value);
		}
	}

	public enum Category {
		PLAYER,
		MOBS,
		SPAWNING,
		DROPS,
		UPDATES,
		CHAT,
		MISC;
	}
}
