/*
 * Grows small uraninite clusters around a position, using the same six-side scheme as the quartz
 * version but with UraniniteClusterSmallBlock and its Inv variant. The static method takes x, y, z
 * and world from the map. It then tries below, above, z-1, z+1, x-1 and x+1 in that order, each
 * with its own 70% roll, and only where the block is Blocks.field_150350_a. Every placed cluster
 * is re-read and given a facing, or failing that an axis, tied to its side. Below, z+1 and x-1
 * take the Inv variant; the other three take the plain block.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;
import obvalin.mof.block.UraniniteClusterSmallBlock;
import obvalin.mof.block.UraniniteClusterSmallInvBlock;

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
 * No fields; every call depends only on its argument map and the world it names.
 */
public class PROCBuddingPholiteProcedure {

	/**
	 * Returns nothing and writes between zero and six blocks. The four dependency checks must all
	 * pass before any world access happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Absent key: a warning is logged and the call returns. Key present with a null value: the
		// call returns with no log. The checks for y, z and world follow the same pattern.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCBuddingPholite!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCBuddingPholite!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCBuddingPholite!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCBuddingPholite!");
			return;
		}
		// Only Integer and Double are accepted. An Integer widens to double, and any other boxed
		// number fails the (double) cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is cast without a type check, so a map value of another type throws here.
		IWorld world = (IWorld) dependencies.get("world");
		// Below: because of short-circuit &&, the world is consulted only after the random draw is
		// under 0.7. (int) truncation turns y = 10.5 into row 9 (from 9.5), and x = -0.5 into
		// column 0.
		if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x), (int) (y-1), (int) (z))).func_177230_c() == Blocks.field_150350_a) {
			// Places the default state of the Inv variant. The re-read on the next statement then
			// picks up this exact block's state to orient.
			world.func_180501_a(new BlockPos((int) (x), (int) (y-1), (int) (z)),
					UraniniteClusterSmallInvBlock.block.func_176223_P(), 3); //sets the block
			try {
				BlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y-1), (int) (z)));
				// A facing property of the wrong type makes this cast throw. The empty catch
				// swallows it, and the block keeps the default state written above.
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos((int) (x), (int) (y-1), (int) (z)),
							_bs.func_206870_a((Property<Direction>) _property, Direction.DOWN), 3); //try to set the facing
				} else {
					// Fallback when no facing exists: sets axis to Direction.DOWN.func_176740_k().
					// A block with neither property passes a null property and throws, which is
					// again swallowed.
					world.func_180501_a(new BlockPos((int) (x), (int) (y-1), (int) (z)),
							(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("axis"), Direction.DOWN.func_176740_k()), 3); //try to set the axis
				}
			} catch (Exception e) { //try setting axis and facing unsuccessful. Falls back to normal block.
			}
		}
		// Above: plain UraniniteClusterSmallBlock with Direction.UP, rolled independently of the
		// block below. Two sides may both grow in one call.
		if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x), (int) (y+1), (int) (z))).func_177230_c() == Blocks.field_150350_a) {
			world.func_180501_a(new BlockPos((int) (x), (int) (y+1), (int) (z)),
					UraniniteClusterSmallBlock.block.func_176223_P(), 3); //sets the block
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
		// z-1 gets the plain block and Direction.SOUTH. The direction appears in both the facing
		// and the axis branch, so they must change together.
		if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z-1))).func_177230_c() == Blocks.field_150350_a) {
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z-1)),
					UraniniteClusterSmallBlock.block.func_176223_P(), 3); //sets the block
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
		// z+1 gets the Inv variant and Direction.NORTH.
		if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z+1))).func_177230_c() == Blocks.field_150350_a) {
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z+1)),
					UraniniteClusterSmallInvBlock.block.func_176223_P(), 3); //sets the block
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
		// x-1 gets the Inv variant and Direction.WEST.
		if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x-1), (int) (y), (int) (z))).func_177230_c() == Blocks.field_150350_a) {
			world.func_180501_a(new BlockPos((int) (x-1), (int) (y), (int) (z)),
					UraniniteClusterSmallInvBlock.block.func_176223_P(), 3); //sets the block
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
		// x+1, the final side, gets the plain block with Direction.EAST. After it the method ends
		// with no return value, whatever the outcome.
		if (Math.random() < 0.7 && world.func_180495_p(new BlockPos((int) (x+1), (int) (y), (int) (z))).func_177230_c() == Blocks.field_150350_a) {
			world.func_180501_a(new BlockPos((int) (x+1), (int) (y), (int) (z)),
					UraniniteClusterSmallBlock.block.func_176223_P(), 3); //sets the block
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
