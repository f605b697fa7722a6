// Stand-in for Minecraft 1.16.5's net.minecraft.world.IBlockDisplayReader: a block reader that also answers light levels (no lighting is simulated).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IBlockDisplayReader extends IBlockReader {
	/** getLightSubtracted: no lighting is simulated, so every position has full light (15) less the amount. */
	default int func_226659_b_(BlockPos pos, int amount) {
		// The game computes light per position; here it never varies.
		return Math.max(0, 15 - amount);
	}
}
