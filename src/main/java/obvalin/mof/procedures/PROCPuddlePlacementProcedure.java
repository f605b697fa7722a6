/*
 * Decides from a block position and world whether a puddle may be placed there. It returns false
 * when every one of the four horizontal neighbours carries the mof:wood_can_replace block tag, and
 * true otherwise. The map must hold x, y, z and world, and a missing or null entry ends the check
 * with false before any block is read.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCPuddlePlacementProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null also returns false, but the warning is logged only when the key is
		// absent from the map altogether.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCPuddlePlacement!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCPuddlePlacement!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCPuddlePlacement!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCPuddlePlacement!");
			return false;
		}
		// Integer coordinates are widened to double, and any other non-null type is cast to
		// Double, so a Float or Long here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The tests run in the order +x, -x, +z, -z and stop at the first neighbour outside the
		// tag. The (int) casts truncate toward zero, so for x = -1.5 the two x neighbours are read
		// at 0 and -2.
		if ((((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:wood_can_replace".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
				.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))).func_177230_c()))
				&& ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:wood_can_replace".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z))).func_177230_c()))
				&& ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:wood_can_replace".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1))).func_177230_c()))
				&& ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:wood_can_replace".toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
						.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1))).func_177230_c())))) {
			return false;
		}
		return true;
	}
}
