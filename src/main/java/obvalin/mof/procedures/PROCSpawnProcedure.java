/*
 * Decides whether the block directly beneath a point belongs to all three growable-block tags at
 * once. It reads x, y, z and world from the dependency map, and it returns false whenever one of
 * them is missing.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCSpawnProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// When the key is absent, a warning is logged before returning false; when the key is
		// present but mapped to null, false is returned silently. The same pattern guards y, z and
		// world.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCSpawn!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCSpawn!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCSpawn!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCSpawn!");
			return false;
		}
		// Coordinates must arrive as Integer or Double: an Integer is unboxed and widened, and
		// anything else is cast to Double, so a Float here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The block at (x, y - 1, z) is read once per tag and must match all three, so a block in
		// only two of them fails. The (int) casts truncate toward zero, so x = -0.5 reads column
		// 0, not -1.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:sapling_growable_blocks").toLowerCase(Locale.ENGLISH))).func_230235_a_(
				world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c())
				&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:sand_growable_blocks").toLowerCase(Locale.ENGLISH))).func_230235_a_(
						world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c())
				&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:wet_growable_blocks").toLowerCase(Locale.ENGLISH))).func_230235_a_(
						world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c())) {
			return true;
		}
		return false;
	}
}
