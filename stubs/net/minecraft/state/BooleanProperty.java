// Stand-in for Minecraft 1.16.5's net.minecraft.state.BooleanProperty: a true/false block-state property.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class BooleanProperty extends Property<Boolean> {
	private static final Collection<Boolean> VALUES = ImmutableList.of(true, false);

	protected BooleanProperty(String name) {
		super(name, Boolean.class);
	}

	public static BooleanProperty create(String name) {
		return new BooleanProperty(name);
	}

	@Override
	public Collection<Boolean> getAllowedValues() {
		return VALUES;
	}
}
