// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider: always the same block state.
package net.minecraft.world.gen.blockstateprovider;

import net.minecraft.block.BlockState;

public class SimpleBlockStateProvider extends BlockStateProvider {
	/**
	 * The state is dropped here; the game's provider keeps it.
	 */
	public SimpleBlockStateProvider(BlockState state) {
	}
}
