/*
 * Randomly advances a uraninite cluster block at one position through its stages: small to medium
 * to large to full cluster, with the same sequence for the Inv variants. Six guarded steps run in
 * order. Each step reads the block afresh and, on a 0.5 roll, replaces it with the next stage,
 * copying over any block-state properties the two share. Because each step sees what the step
 * before placed, one call can advance a block several stages.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;
import obvalin.mof.block.UraniniteClusterBlock;
import obvalin.mof.block.UraniniteClusterInvBlock;
import obvalin.mof.block.UraniniteClusterLargeBlock;
import obvalin.mof.block.UraniniteClusterLargeInvBlock;
import obvalin.mof.block.UraniniteClusterMediumBlock;
import obvalin.mof.block.UraniniteClusterMediumInvBlock;
import obvalin.mof.block.UraniniteClusterSmallBlock;
import obvalin.mof.block.UraniniteClusterSmallInvBlock;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCUraniniteClusterProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCUraniniteCluster!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCUraniniteCluster!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCUraniniteCluster!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCUraniniteCluster!");
			return;
		}
		// Integer values are widened and all others are cast to Double, so a value of any other
		// type throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Math.random() is called before the block test, so a number is drawn on every step
		// whatever the block is. Starting from small, one call leaves it small with chance 0.5,
		// medium 0.25, large 0.125 and full cluster 0.125.
		if (Math.random() < 0.5 && (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == UraniniteClusterSmallBlock.block) {
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			// The next stage's default state is the base onto which the old state's properties are
			// copied.
			BlockState _bs = UraniniteClusterMediumBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			// For each property/value pair of the current state, a property is looked up on the
			// new block by the old property's func_177701_a key. A value is copied only when that
			// property is found and the new state gives it a non-null value.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						// Any exception here is ignored and _bs keeps its previous value, so that
						// property stays at the new block's default.
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// The new stage is written at the same position that was read, so the next step's
			// check sees it.
			world.func_180501_a(_bp, _bs, 3);
		}
		// This step is also reached by a block that the step above just grew from small, which is
		// what lets growth chain within one call.
		if (Math.random() < 0.5 && (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == UraniniteClusterMediumBlock.block) {
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			BlockState _bs = UraniniteClusterLargeBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// This is the last normal step, and UraniniteClusterBlock has no step of its own, so a
		// full cluster stays as it is.
		if (Math.random() < 0.5 && (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == UraniniteClusterLargeBlock.block) {
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			BlockState _bs = UraniniteClusterBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// The Inv chain mirrors the normal one. A block can match only one chain, so at most one
		// chain changes it on any call.
		if (Math.random() < 0.5 && (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == UraniniteClusterSmallInvBlock.block) {
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			BlockState _bs = UraniniteClusterMediumInvBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		if (Math.random() < 0.5 && (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == UraniniteClusterMediumInvBlock.block) {
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			BlockState _bs = UraniniteClusterLargeInvBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// Large Inv becomes UraniniteClusterInvBlock, which no step here changes further.
		if (Math.random() < 0.5 && (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == UraniniteClusterLargeInvBlock.block) {
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			BlockState _bs = UraniniteClusterInvBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
	}
}
