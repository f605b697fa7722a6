// Stand-in for Minecraft 1.16.5's net.minecraft.item.BlockItemUseContext: the context of placing a block.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
	/** world, clicked position, clicked face, and the horizontal direction the player faces. */
	public BlockItemUseContext(World world, BlockPos pos, Direction face, Direction playerHorizontalFacing) {
		super(world, pos, face, playerHorizontalFacing);
	}
}
