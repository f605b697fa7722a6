// Stand-in for Minecraft 1.16.5's net.minecraft.block.FenceBlock (FourWayBlock folded in): a fence that joins neighbours.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceBlock extends Block {
	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** canConnect: a fence of the same material, a gate turned to join, or a solid side of an attachable block. */
	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		Block block = state.func_177230_c();
		// Minecraft matches fences by the wooden-fences tag, not material.
		boolean fence = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
		boolean gate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
		return fence || gate || (isSideSolid && !func_220073_a(block));
	}
}
