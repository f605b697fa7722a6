// Stand-in for Minecraft 1.16.5's net.minecraft.world.IWorld: a world as procedures see it (the reader/writer chain is flattened here).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader, IWorldWriter {
	/** getDifficultyForLocation */
	DifficultyInstance func_175649_E(BlockPos pos);
}
