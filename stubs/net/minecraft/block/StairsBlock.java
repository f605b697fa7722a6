// Stand-in for Minecraft 1.16.5's net.minecraft.block.StairsBlock: stairs modelled on another block's state.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	/** Forge's constructor: the model block's state is given lazily. */
	public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
		super(properties);
	}
}
