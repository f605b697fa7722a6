/*
 * Tests whether a spot qualifies, by looking at a column offset by +3 on both x and z from the
 * given position. It returns true only if the block at y-1 in that column is AshenSandBlock.block
 * and no block from y-7 up to y is in the tag mof:water. Missing or null dependencies make it
 * return false, so callers see them the same as an invalid spot.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;
import obvalin.mof.block.AshenSandBlock;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCCharredPosValidProcedure {

	/**
	 * Every exit returns a plain boolean. The dependency guards return false instead of throwing,
	 * logging only when a key is absent.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null value under a present key returns false silently; only an absent key is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCCharredPosValid!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCCharredPosValid!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCCharredPosValid!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCCharredPosValid!");
			return false;
		}
		// Integer values widen to double; any other non-Double value throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The && chain stops at the first failure, so the sand check runs first and the column is
		// then scanned upward from y-7. For example, with (10, 64, 20) it needs AshenSandBlock at
		// (13, 63, 23) and no mof:water block at (13, 57..64, 23). The tag name is built and
		// lowercased into mof:water for every lookup, and y-1 is tested both as sand and as not
		// water.
		if (((world.func_180495_p(new BlockPos((int) (x + 3), (int) (y - 1), (int) (z + 3))).func_177230_c() == AshenSandBlock.block)
				&& ((!BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof" + ":" + "water").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								world.func_180495_p(new BlockPos((int) (x + 3), (int) (y - 7), (int) (z + 3))).func_177230_c())
						&& !BlockTags.func_199896_a()
								.func_241834_b(new ResourceLocation(("mof" + ":" + "water").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 3), (int) (y - 6), (int) (z + 3)))
										.func_177230_c())
						&& !BlockTags.func_199896_a()
								.func_241834_b(new ResourceLocation(("mof" + ":" + "water").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 3), (int) (y - 5), (int) (z + 3)))
										.func_177230_c())
						&& !BlockTags.func_199896_a()
								.func_241834_b(new ResourceLocation(("mof" + ":" + "water").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 3), (int) (y - 4), (int) (z + 3)))
										.func_177230_c())
						&& !BlockTags.func_199896_a()
								.func_241834_b(new ResourceLocation(("mof" + ":" + "water").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 3), (int) (y - 3), (int) (z + 3)))
										.func_177230_c())
						&& !BlockTags.func_199896_a()
								.func_241834_b(new ResourceLocation(("mof" + ":" + "water").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 3), (int) (y - 2), (int) (z + 3)))
										.func_177230_c())
						&& !BlockTags.func_199896_a()
								.func_241834_b(new ResourceLocation(("mof" + ":" + "water").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 3), (int) (y - 1), (int) (z + 3)))
										.func_177230_c())
						&& !BlockTags.func_199896_a()
								.func_241834_b(new ResourceLocation(("mof" + ":" + "water").toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(
										world.func_180495_p(new BlockPos((int) (x + 3), (int) (y - 0), (int) (z + 3))).func_177230_c()))))) {
			// Reached only when the sand check and all eight water checks pass.
			return true;
		}
		// Any failed check lands here.
		return false;
	}
}
