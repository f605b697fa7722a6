// Stand-in for Minecraft 1.16.5's net.minecraft.state.DirectionProperty: an enum property over directions (e.g. "facing").
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Collection<Direction> allowedValues) {
		super(name, Direction.class, allowedValues);
	}

	/** A property over the given directions, in the given order. */
	public static DirectionProperty create(String name, Direction... values) {
		return new DirectionProperty(name, Arrays.asList(values));
	}
}
