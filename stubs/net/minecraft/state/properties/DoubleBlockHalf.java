// Stand-in for Minecraft 1.16.5's net.minecraft.state.properties.DoubleBlockHalf: upper or lower half of a two-tall block.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum DoubleBlockHalf implements IStringSerializable {
	UPPER,
	LOWER;
}
