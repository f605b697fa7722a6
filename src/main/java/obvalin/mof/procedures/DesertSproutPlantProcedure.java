package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class DesertSproutPlantProcedure {
	/**
	 * Called by the desert sprout every tick. On the server only, with a 1 in 100 chance per call,
	 * it plants a dead bush in the sprout's own cell when that cell is air and the block below is
	 * tagged mof:sand_growable_blocks. A missing dependency just skips the call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only a key absent from the map is logged. A key mapped to null returns quietly, and the
		// same holds for the checks below.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure DesertSproutPlant!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure DesertSproutPlant!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure DesertSproutPlant!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure DesertSproutPlant!");
			return;
		}
		// A coordinate that is neither Integer nor Double fails the cast with an exception.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The sprout calls this on both sides; only the server changes blocks.
		if (world.func_201670_d())
			return;
		// The random number is drawn only on the server, after the side check. About one call in
		// 100 goes on.
		if (Math.random() >= 0.01)
			return;
		// The sprout's own cell, floored so that negative coordinates pick the right block.
		int bx = (int) Math.floor(x);
		int by = (int) Math.floor(y);
		int bz = (int) Math.floor(z);
		BlockPos pos = new BlockPos(bx, by, bz);
		// The ground is one below the floored y, so y = 64.5 plants in cell 64 on ground at 63.
		BlockPos below = new BlockPos(bx, by - 1, bz);
		// The sprout's own cell must be air. The tag name is lowercased with a fixed locale, so
		// the default locale cannot change it.
		if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a
				&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:sand_growable_blocks".toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(world.func_180495_p(below).func_177230_c())) {
			// Flag 3 both updates neighbours and sends the change to clients.
			world.func_180501_a(pos, Blocks.field_196555_aI.func_176223_P(), 3);
		}
	}
}
