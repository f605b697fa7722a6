/*
 * Advances a quartz cluster block at one position through growth stages at random: small becomes
 * medium, medium becomes large, and large becomes the full cluster, with a separate chain for the
 * Inv blocks. Each of the six steps draws its own 0.5 chance and reads the world afresh, so one
 * call can carry a block through several stages in turn. Every replacement carries the old block's
 * property values over by name before the new state is written. A missing or null x, y, z or world
 * entry ends the call without changes.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;
import obvalin.mof.block.QuartzClusterBlock;
import obvalin.mof.block.QuartzClusterInvBlock;
import obvalin.mof.block.QuartzClusterLargeBlock;
import obvalin.mof.block.QuartzClusterLargeInvBlock;
import obvalin.mof.block.QuartzClusterMediumBlock;
import obvalin.mof.block.QuartzClusterMediumInvBlock;
import obvalin.mof.block.QuartzClusterSmallBlock;
import obvalin.mof.block.QuartzClusterSmallInvBlock;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCQuartzClusterGrowProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value returns silently, and only a key absent from the map
		// logs the warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCQuartzClusterGrow!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCQuartzClusterGrow!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCQuartzClusterGrow!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCQuartzClusterGrow!");
			return;
		}
		// Coordinates may arrive as Integer or Double, and each is truncated toward zero by the
		// (int) casts when a BlockPos is built.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Math.random() is drawn first, so the block is read only after a successful draw. A small
		// cluster reaches medium with chance 0.5, large within the same call with chance 0.25, and
		// the full cluster with chance 0.125, because each later check sees the block just
		// written.
		if ((((Math.random() < 0.5) && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == QuartzClusterSmallBlock.block)))) {
			{
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				BlockState _bs = QuartzClusterMediumBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Property values of the block being replaced are carried to the new state by
				// name. Each name is looked up in the new block's state container, and names it
				// lacks give null and are skipped.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// If setting a value throws, the empty catch leaves that property at
							// the new block's default and moves on to the next one.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The write happens inside each branch, so the next if reads the updated block
				// rather than the one present at the start of the call.
				world.func_180501_a(_bp, _bs, 3);
			}
		}
		if ((((Math.random() < 0.5) && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == QuartzClusterMediumBlock.block)))) {
			{
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				BlockState _bs = QuartzClusterLargeBlock.block.func_176223_P();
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
		if ((((Math.random() < 0.5) && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == QuartzClusterLargeBlock.block)))) {
			{
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				BlockState _bs = QuartzClusterBlock.block.func_176223_P();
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
		// The Inv chain repeats the same three steps with the Inv blocks, drawing fresh chances
		// and reading the block again each time.
		if ((((Math.random() < 0.5) && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == QuartzClusterSmallInvBlock.block)))) {
			{
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				BlockState _bs = QuartzClusterMediumInvBlock.block.func_176223_P();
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
		if ((((Math.random() < 0.5) && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == QuartzClusterMediumInvBlock.block)))) {
			{
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				BlockState _bs = QuartzClusterLargeInvBlock.block.func_176223_P();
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
		// No branch tests QuartzClusterInvBlock, so it is the last stage of this chain, just as
		// QuartzClusterBlock is for the chain above.
		if ((((Math.random() < 0.5) && (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == QuartzClusterLargeInvBlock.block)))) {
			{
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				BlockState _bs = QuartzClusterInvBlock.block.func_176223_P();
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
}
