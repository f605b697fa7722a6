// Stand-in for Minecraft 1.16.5's net.minecraft.util.Rotation: quarter turns about the vertical axis (structure placement).
package net.minecraft.util;

public enum Rotation {
	NONE,
	CLOCKWISE_90,
	CLOCKWISE_180,
	COUNTERCLOCKWISE_90;

	/** rotate: turns a horizontal direction by this rotation (clockwise seen from above); UP and DOWN stay. */
	public Direction func_185831_a(Direction facing) {
		if (facing.func_176740_k() == Direction.Axis.Y)
			return facing;
		switch (this) {
		case CLOCKWISE_90:
			return facing.rotateY();
		case CLOCKWISE_180:
			return facing.func_176734_d();
		case COUNTERCLOCKWISE_90:
			return facing.rotateYCCW();
		default:
			return facing;
		}
	}
}
