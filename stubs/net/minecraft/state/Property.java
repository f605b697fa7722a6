// Stand-in for Minecraft 1.16.5's net.minecraft.state.Property: a named block-state property with its allowed values.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	/**
	 * Properties are equal only by identity here, unlike Minecraft.
	 */
	protected Property(String name, Class<T> valueClass) {
		this.name = name;
	}

	/** getName */
	public String func_177701_a() {
		return name;
	}

	/** The values a state may hold for this property, in order; the first is the base state's value. */
	public abstract Collection<T> getAllowedValues();

	@Override
	public String toString() {
		return name;
	}
}
