/*
 * Returns true if any of the six blocks sharing a face with (x, y, z) belongs to the mof:air tag.
 * It returns false when none does or when a dependency is missing, logging a warning only for an
 * absent key.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCValidPosBuddingBlockProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCValidPosBuddingBlock!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCValidPosBuddingBlock!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCValidPosBuddingBlock!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCValidPosBuddingBlock!");
			return false;
		}
		// Integer values are widened and others are cast to Double, so a value of any other type
		// throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Neighbours are tested in the order +x, -x, +y, -y, +z, -z, and the || chain stops at the
		// first match. The offset is added before the (int) cast truncates toward zero, so
		// fractional input can shift a neighbour. For x = 0.5, x + 1 reads column 1, but x - 1 =
		// -0.5 reads column 0, which is the block's own column.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:air").toLowerCase(Locale.ENGLISH))).func_230235_a_(
				world.func_180495_p(new BlockPos((int) ((x + 1)), (int) (y), (int) (z))).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:air").toLowerCase(Locale.ENGLISH))).func_230235_a_(
						world.func_180495_p(new BlockPos((int) ((x - 1)), (int) (y), (int) (z))).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:air").toLowerCase(Locale.ENGLISH))).func_230235_a_(
						world.func_180495_p(new BlockPos((int) (x), (int) ((y + 1)), (int) (z))).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:air").toLowerCase(Locale.ENGLISH))).func_230235_a_(
						world.func_180495_p(new BlockPos((int) (x), (int) ((y - 1)), (int) (z))).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:air").toLowerCase(Locale.ENGLISH))).func_230235_a_(
						world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) ((z + 1)))).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:air").toLowerCase(Locale.ENGLISH))).func_230235_a_(
						world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) ((z - 1)))).func_177230_c())) {
			return true;
		}
		// None of the six face neighbours is in the mof:air tag.
		return false;
	}
}
