/*
 * Tests whether a spot near (x, y, z) is usable, reading x, y, z and world from a dependency map
 * and looking only at the column offset by +2 on x and z. The block three below y must carry the
 * mof:sand_growable_blocks tag, and every block from seven below up to y must lack the mof:water
 * tag, so the checked span reaches four blocks beneath that ground block. Missing or null inputs
 * return false before any block is read.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCBoojumValidPosProcedure {
	/**
	 * A null value for x, y, z or world makes the method return false; only a key that is entirely
	 * absent, not one mapped to null, produces the warning.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCBoojumValidPos!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCBoojumValidPos!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCBoojumValidPos!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCBoojumValidPos!");
			return false;
		}
		// Integer inputs are unboxed and widened, and every other value is cast to Double, which
		// throws ClassCastException for any other numeric type.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The growable test runs first, then the water tests from y - 7 upward, short-circuiting
		// on the first failure; the block at y - 3 is tested twice, once against each tag. Offsets
		// use truncating (int) casts, so y = 70.9 checks the ground at (int)67.9 = 67.
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:sand_growable_blocks").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 3), (int) (z + 2))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 7), (int) (z + 2))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 6), (int) (z + 2))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 5), (int) (z + 2))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 4), (int) (z + 2))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 3), (int) (z + 2))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 2), (int) (z + 2))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - 1), (int) (z + 2))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z + 2))).func_177230_c()))
			return true;
		// Returned whenever any of the nine tag tests fails.
		return false;
	}
}
