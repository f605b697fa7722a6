// Stand-in for Minecraft 1.16.5's net.minecraft.world.IWorldWriter: write access to block states.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
	/** setBlockState; the flags (neighbour updates, client sync) have no effect here */
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);
}
