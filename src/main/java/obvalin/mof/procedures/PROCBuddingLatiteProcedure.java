/*
 * Grows small quartz clusters on the open sides of a block at a given position. The one static
 * method reads x, y, z and world from a dependency map. It then visits the six neighbours in a
 * fixed order: below, above, z-1, z+1, x-1, x+1. Each neighbour whose block is
 * Blocks.field_150350_a gets a cluster with a 70% chance, then is turned toward a direction paired
 * with that side. Below, z+1 and x-1 get QuartzClusterSmallInvBlock; above, z-1 and x+1 get
 * QuartzClusterSmallBlock. Nothing is kept between calls, so every call rolls six fresh chances.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;
import obvalin.mof.block.QuartzClusterSmallBlock;
import obvalin.mof.block.QuartzClusterSmallInvBlock;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Stateless holder for the one static entry point; all inputs arrive through the map.
 */
public class PROCBuddingLatiteProcedure {

	/**
	 * Returns nothing; its only effect is up to six block writes to the world. A missing
	 * dependency ends the call before any neighbour is read, so an incomplete map never produces
	 * partial growth.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged and ends the call. A key that is present but mapped to null ends
		// it silently, because containsKey is true for it. The same pair of checks repeats for y,
		// z and world.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCBuddingLatite!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCBuddingLatite!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCBuddingLatite!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCBuddingLatite!");
			return;
		}
		// An Integer is unboxed and widened to double. Any other value is cast straight to Double,
		// so a Long or Float here throws ClassCastException instead of being converted.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Math.random() is evaluated first, so the world is read only when the 70% roll
			// passes. Coordinates are cut with (int), which truncates toward zero. For example, y
			// = 64.9 gives 63.9 and row 63, but x = -2.5 stays -2.5 and becomes -2, not -3.
			if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x), (int) (y-1), (int) (z))).func_177230_c() == Blocks.field_150350_a) {
				// The default state is written first so that the state read back next belongs to
				// the cluster block. The orientation steps below only modify that read-back state.
				world.func_180501_a(new BlockPos((int) (x), (int) (y-1), (int) (z)),
						QuartzClusterSmallInvBlock.block.func_176223_P(), 3); //sets the block
				try {
					BlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y-1), (int) (z)));
					// Looks up the property named facing. If the block has one that is not a
					// DirectionProperty, the cast throws ClassCastException. That lands in the
					// empty catch and leaves the default state in place.
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y-1), (int) (z)),
								_bs.func_206870_a((Property<Direction>) _property, Direction.DOWN), 3); //try to set the facing
					} else {
						// Reached only when there is no facing property. It sets the property
						// named axis to Direction.DOWN.func_176740_k(). If axis is missing too,
						// the null property makes the state update throw, and the catch again
						// keeps the unrotated cluster.
						world.func_180501_a(new BlockPos((int) (x), (int) (y-1), (int) (z)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O()
										.func_185920_a("axis"), Direction.DOWN.func_176740_k()), 3); //try to set the axis
					}
				} catch (Exception e) { //try setting axis and facing unsuccessful. Falls back to normal block.
				}
				
			}
		}
		{
			// Above: the same sequence with QuartzClusterSmallBlock and Direction.UP. The six
			// rolls are independent, so any subset of open sides may grow. With all six open, on
			// average 4.2 grow, and none grow with chance 0.3^6 ≈ 0.0007.
			if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x), (int) (y+1), (int) (z))).func_177230_c() == Blocks.field_150350_a) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y+1), (int) (z)),
						QuartzClusterSmallBlock.block.func_176223_P(), 3); //sets the block
				try {
					BlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y+1), (int) (z)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y+1), (int) (z)),
								_bs.func_206870_a((Property<Direction>) _property, Direction.UP), 3); //try to set the facing
					} else {
						world.func_180501_a(new BlockPos((int) (x), (int) (y+1), (int) (z)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O()
										.func_185920_a("axis"), Direction.UP.func_176740_k()), 3); //try to set the axis
					}
				} catch (Exception e) { //try setting axis and facing unsuccessful. Falls back to normal block.
				}
				
			}
		}
		{
			// The z-1 neighbour gets QuartzClusterSmallBlock turned to Direction.SOUTH. Each
			// side's direction is written twice in its block, in the facing call and in the axis
			// fallback, so a change must edit both.
			if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z-1))).func_177230_c() == Blocks.field_150350_a) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z-1)),
						QuartzClusterSmallBlock.block.func_176223_P(), 3); //sets the block
				try {
					BlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z-1)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z-1)),
								_bs.func_206870_a((Property<Direction>) _property, Direction.SOUTH), 3); //try to set the facing
					} else {
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z-1)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O()
										.func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3); //try to set the axis
					}
				} catch (Exception e) { //try setting axis and facing unsuccessful. Falls back to normal block.
				}
				
			}
		}
		{
			// The z+1 neighbour gets the Inv variant with Direction.NORTH, mirroring the z-1 case.
			if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z+1))).func_177230_c() == Blocks.field_150350_a) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z+1)),
						QuartzClusterSmallInvBlock.block.func_176223_P(), 3); //sets the block
				try {
					BlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z+1)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z+1)),
								_bs.func_206870_a((Property<Direction>) _property, Direction.NORTH), 3); //try to set the facing
					} else {
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z+1)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O()
										.func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3); //try to set the axis
					}
				} catch (Exception e) { //try setting axis and facing unsuccessful. Falls back to normal block.
				}
				
			}
		}
		{
			// The x-1 neighbour gets the Inv variant with Direction.WEST.
			if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x-1), (int) (y), (int) (z))).func_177230_c() == Blocks.field_150350_a) {
				world.func_180501_a(new BlockPos((int) (x-1), (int) (y), (int) (z)),
						QuartzClusterSmallInvBlock.block.func_176223_P(), 3); //sets the block
				try {
					BlockState _bs = world.func_180495_p(new BlockPos((int) (x-1), (int) (y), (int) (z)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos((int) (x-1), (int) (y), (int) (z)),
								_bs.func_206870_a((Property<Direction>) _property, Direction.WEST), 3); //try to set the facing
					} else {
						world.func_180501_a(new BlockPos((int) (x-1), (int) (y), (int) (z)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O()
										.func_185920_a("axis"), Direction.WEST.func_176740_k()), 3); //try to set the axis
					}
				} catch (Exception e) { //try setting axis and facing unsuccessful. Falls back to normal block.
				}
				
			}
		}
		{
			// x+1 is the last side visited and gets QuartzClusterSmallBlock with Direction.EAST.
			// Each side checks only its own position, so a cluster placed earlier in this call
			// never stops a later side from growing.
			if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x+1), (int) (y), (int) (z))).func_177230_c() == Blocks.field_150350_a) {
				world.func_180501_a(new BlockPos((int) (x+1), (int) (y), (int) (z)),
						QuartzClusterSmallBlock.block.func_176223_P(), 3); //sets the block
				try {
					BlockState _bs = world.func_180495_p(new BlockPos((int) (x+1), (int) (y), (int) (z)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos((int) (x+1), (int) (y), (int) (z)),
								_bs.func_206870_a((Property<Direction>) _property, Direction.EAST), 3); //try to set the facing
					} else {
						world.func_180501_a(new BlockPos((int) (x+1), (int) (y), (int) (z)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O()
										.func_185920_a("axis"), Direction.EAST.func_176740_k()), 3); //try to set the axis
					}
				} catch (Exception e) { //try setting axis and facing unsuccessful. Falls back to normal block.
				}
				
			}
		}
	}
}
