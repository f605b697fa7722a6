/*
 * Decides whether a tree may be placed near (x, y, z). It reads x, y, z and world from a
 * dependency map, then tests one column offset by +1 on x and z. The block eight below must carry
 * the mof:sapling_growable_blocks tag, and every block from seven below up to y itself must lack
 * the mof:water tag. It returns true only when every test passes, and any missing or null input
 * yields false before the world is touched.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCBogTreeProcedure {
	/**
	 * Each of the four required keys is checked in order, and a null value ends the call with
	 * false. The warning is logged only when the key is absent, so a key mapped to null fails
	 * silently.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCBogTree!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCBogTree!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCBogTree!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCBogTree!");
			return false;
		}
		// Coordinates arrive boxed as either Integer or Double: an Integer is unboxed and widened,
		// and anything else is cast to Double, so a Long or Float value here throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Every position below is built with (int) casts, which truncate toward zero, so with x =
		// -3.7 the column's x is (int)(-2.7) = -2, not -3.
		IWorld world = (IWorld) dependencies.get("world");
		// Ground eight blocks below must accept saplings, with no water in the column above it
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:sapling_growable_blocks").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 8), (int) (z + 1))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 7), (int) (z + 1))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 6), (int) (z + 1))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 5), (int) (z + 1))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 4), (int) (z + 1))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 3), (int) (z + 1))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 2), (int) (z + 1))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 1))).func_177230_c())
				&& !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:water").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))).func_177230_c()))
			return true;
		// Reached when the ground tag test fails or any of the eight column blocks carries the
		// water tag; the && chain stops at the first failing test.
		return false;
	}
}
