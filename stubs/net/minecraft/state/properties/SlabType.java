// Stand-in for Minecraft 1.16.5's net.minecraft.state.properties.SlabType: which part of the block a slab fills.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum SlabType implements IStringSerializable {
	TOP,
	BOTTOM,
	DOUBLE;
}
