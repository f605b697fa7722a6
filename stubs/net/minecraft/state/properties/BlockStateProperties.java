// Stand-in for Minecraft 1.16.5's net.minecraft.state.properties.BlockStateProperties: shared block-state properties.
package net.minecraft.state.properties;

import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	/** AXIS: "axis", X/Y/Z (logs, pillars, clusters). */
	public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.create("axis", Direction.Axis.class);
	/** DOUBLE_BLOCK_HALF: "half", upper/lower (doors). */
	public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.create("half", DoubleBlockHalf.class);
}
