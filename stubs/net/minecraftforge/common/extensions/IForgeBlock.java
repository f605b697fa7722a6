// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeBlock: Forge's extra block questions, with plain
// defaults.
package net.minecraftforge.common.extensions;

import net.minecraft.block.BlockState;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;

public interface IForgeBlock {
	/** Draw the fluid overlay texture against this block: no by default. */
	default boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidState) {
		return false;
	}

	/** Middle-click pick result: the block's own item by default. */
	default ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		// Forge's default asks the block for its clone item instead.
		return new ItemStack(state.func_177230_c());
	}

	/** How mob pathfinding treats the block: null (no special answer) by default. */
	default PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
		return null;
	}

	/** Chance to be burnt away by fire: 0 (not flammable) by default. */
	default int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Forge's default reads the fire block's table instead.
		return 0;
	}

	/** Chance to catch fire from neighbours: 0 by default. */
	default int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}
}
