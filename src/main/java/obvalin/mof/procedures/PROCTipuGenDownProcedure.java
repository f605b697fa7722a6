/*
 * Extends a trunk of TipuLogBlock downward in the column offset by (+8, +8) from the given point,
 * starting one level below y and going at most 20 levels. Each level is a plus shape of five logs,
 * but only the centre block is tested against the mof:wood_can_replace tag; the four arms are set
 * without a test. Returns quietly when any dependency is missing.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;
import obvalin.mof.block.TipuLogBlock;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCTipuGenDownProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCTipuGenDown!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCTipuGenDown!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCTipuGenDown!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCTipuGenDown!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Scanning starts at y - 1, and yDown only grows after a layer has been placed.
		double yDown = 0;
		yDown = 1;
		// All 20 passes run even after a block outside the tag is met. From then on yDown stays
		// fixed, so later passes recheck the same position and place nothing. With y = 70 the
		// trunk can reach down to at most y = 50.
		for (int index0 = 0; index0 < 20; index0++) {
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("mof:wood_can_replace").toLowerCase(Locale.ENGLISH))).func_230235_a_(
					world.func_180495_p(new BlockPos((int) ((x + 8)), (int) (y - yDown), (int) ((z + 8)))).func_177230_c())) {
				// The centre is placed first, then the +x, +z, -z and -x arms at the same height.
				world.func_180501_a(new BlockPos((int) ((x + 8)), (int) (y - yDown), (int) ((z + 8))), TipuLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) ((x + 9)), (int) (y - yDown), (int) ((z + 8))), TipuLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) ((x + 8)), (int) (y - yDown), (int) ((z + 9))), TipuLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) ((x + 8)), (int) (y - yDown), (int) ((z + 7))), TipuLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) ((x + 7)), (int) (y - yDown), (int) ((z + 8))), TipuLogBlock.block.func_176223_P(), 3);
				// Moving down only after a success keeps the trunk continuous: it ends at the
				// first centre block that is not in the tag.
				yDown = (yDown + 1);
			}
		}
	}
}
