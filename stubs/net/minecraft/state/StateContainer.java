// Stand-in for Minecraft 1.16.5's net.minecraft.state.StateContainer: the properties of an owner (a block) and its
// states, made on demand and shared, so equal states are the same object.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final ImmutableMap<String, Property<?>> properties;
	private final BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory;
	private final Map<ImmutableMap<Property<?>, Comparable<?>>, S> states = new HashMap<>();
	private final S baseState;

	private StateContainer(O owner, Map<String, Property<?>> properties, BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
		this.owner = owner;
		// Keeps the order of adding; Minecraft sorts properties by name.
		this.properties = ImmutableMap.copyOf(properties);
		this.factory = factory;
		Map<Property<?>, Comparable<?>> first = new LinkedHashMap<>();
		for (Property<?> property : this.properties.values())
			first.put(property, property.getAllowedValues().iterator().next());
		this.baseState = state(ImmutableMap.copyOf(first));
	}

	/** The one state holding these values. */
	synchronized S state(ImmutableMap<Property<?>, Comparable<?>> values) {
		S state = states.get(values);
		if (state == null) {
			state = factory.apply(owner, values);
			state.container = this;
			states.put(values, state);
		}
		return state;
	}

	/** getBaseState: the first allowed value of each property. */
	public S func_177621_b() {
		return baseState;
	}

	/** getProperty: the property with this name, or null. */
	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/** add */
		public StateContainer.Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> property : added) {
				if (properties.containsKey(property.func_177701_a()))
					throw new IllegalArgumentException(owner + " has two properties named " + property.func_177701_a());
				// Only an empty property is refused here; Minecraft also refuses one with a single
				// value and checks names.
				if (property.getAllowedValues().isEmpty())
					throw new IllegalArgumentException("Property " + property + " of " + owner + " has no values");
				properties.put(property.func_177701_a(), property);
			}
			return this;
		}

		/** The container of the added properties; the factory makes a state from its owner and values. */
		public StateContainer<O, S> build(BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}
