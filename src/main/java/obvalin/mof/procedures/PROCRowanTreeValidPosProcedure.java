/*
 * Validates a position by testing one column offset five blocks in +x and +z. There, the block at
 * height y must carry the mof:sapling_growable_blocks tag, and none of the eight blocks from y - 7
 * through y may carry the mof:water tag. It returns true only when all these tests pass, and false
 * for any failed test or for a missing or null x, y, z or world dependency.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCRowanTreeValidPosProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An entry that is present but null returns false without a warning, and the log line is
		// reached only for an absent key.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCRowanTreeValidPos!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCRowanTreeValidPos!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCRowanTreeValidPos!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCRowanTreeValidPos!");
			return false;
		}
		// A coordinate that is neither Integer nor Double fails the cast with ClassCastException
		// instead of returning false.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The growable test reads y - 0, the same block the last water test reads, so that one
		// block must be in the growable tag yet outside the water tag. For x = 0, y = 70, z = 0
		// the column is read at x 5, z 5 from y 63 to 70, with the growable test at y 70.
		// Truncation toward zero means x = -7.5 reads column x -2.
		if ((((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:sapling_growable_blocks".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
				.func_180495_p(new BlockPos((int) (x + 5), (int) (y - 0), (int) (z + 5))).func_177230_c()))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 5), (int) (y - 7), (int) (z + 5))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 5), (int) (y - 6), (int) (z + 5))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 5), (int) (y - 5), (int) (z + 5))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 5), (int) (y - 4), (int) (z + 5))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 5), (int) (y - 3), (int) (z + 5))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 5), (int) (y - 2), (int) (z + 5))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 5), (int) (y - 1), (int) (z + 5))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 5), (int) y, (int) (z + 5))).func_177230_c()))))) {
			return true;
		}
		return false;
	}
}
