package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Returns true when the block under (x, y, z) is in mof:sapling_growable_blocks. The cell itself is
 * not checked, so a plant already standing there still passes when its survival is re-checked.
 */
public class SaplingValidPlantLocProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only a key absent from the map is logged; a key mapped to null returns false quietly.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure SaplingValidPlantLoc!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure SaplingValidPlantLoc!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure SaplingValidPlantLoc!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure SaplingValidPlantLoc!");
			return false;
		}
		// Coordinates may arrive as Integer or Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A cast truncates toward zero, so x = -0.5 reads column 0, not -1. y - 1 is taken before
		// truncating: y = 64.5 checks 63. Whole-number callers get the exact cell.
		return BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:sapling_growable_blocks").toLowerCase(Locale.ENGLISH))).func_230235_a_(
				world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c());
	}
}
