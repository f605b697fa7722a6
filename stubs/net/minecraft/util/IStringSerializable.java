// Stand-in for Minecraft 1.16.5's net.minecraft.util.IStringSerializable: a value with a lower-case name (block-state property values).
package net.minecraft.util;

import java.util.Locale;

public interface IStringSerializable {
	/** The value's name as written in block states: an enum constant's name in lower case. */
	default String getString() {
		if (this instanceof Enum)
			return ((Enum<?>) this).name().toLowerCase(Locale.ROOT);
		return toString();
	}
}
