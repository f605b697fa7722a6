/*
 * Validates a position by testing one column offset two blocks in +x and +z. There, the block one
 * below y must carry the mof:sapling_growable_blocks tag, and none of the eight blocks from y - 7
 * up to y may carry the mof:water tag. It returns true only when all nine tests pass, and false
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

public class PROCRedOakPosValidProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Null values return false quietly, and the warning below is logged only when the key
		// itself is missing.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCRedOakPosValid!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCRedOakPosValid!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCRedOakPosValid!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCRedOakPosValid!");
			return false;
		}
		// Only Integer and Double coordinates are handled, and each value stays a double until a
		// BlockPos truncates it with (int).
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// For x = 10, y = 64, z = 10 the column is read at x 12, z 12, which needs ground at y 63
		// and no water from y 57 to 64. The && chain stops at the first failed test, so the ground
		// block is read before any water check, and that same block is later tested against the
		// water tag too.
		if ((((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:sapling_growable_blocks".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
				.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 1), (int) (z + 2))).func_177230_c()))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 7), (int) (z + 2))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 6), (int) (z + 2))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 5), (int) (z + 2))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 4), (int) (z + 2))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 3), (int) (z + 2))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 2), (int) (z + 2))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 1), (int) (z + 2))).func_177230_c())))
				&& (!((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z + 2))).func_177230_c()))))) {
			return true;
		}
		return false;
	}
}
