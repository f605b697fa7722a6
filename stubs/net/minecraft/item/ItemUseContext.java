// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemUseContext: where and how an item is used on a block.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext {
	private final Direction face;
	private final Direction placementHorizontalFacing;

	/** world, clicked position, clicked face, and the horizontal direction the user faces. */
	public ItemUseContext(World world, BlockPos pos, Direction face, Direction placementHorizontalFacing) {
		// World and position are dropped; Minecraft keeps both.
		this.face = face;
		this.placementHorizontalFacing = placementHorizontalFacing;
	}

	/** getFace: the clicked face. */
	public Direction func_196000_l() {
		return face;
	}

	/** getPlacementHorizontalFacing: the horizontal direction the user faces. */
	public Direction func_195992_f() {
		return placementHorizontalFacing;
	}
}
