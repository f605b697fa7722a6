// Stand-in for Minecraft 1.16.5's net.minecraft.util.Mirror: mirroring of structures, LEFT_RIGHT flips north/south, FRONT_BACK flips east/west.
package net.minecraft.util;

public enum Mirror {
	NONE,
	LEFT_RIGHT,
	FRONT_BACK;

	/** The axis whose directions this mirror reverses, or null for NONE. */
	private Direction.Axis flippedAxis() {
		switch (this) {
		case LEFT_RIGHT:
			return Direction.Axis.Z;
		case FRONT_BACK:
			return Direction.Axis.X;
		default:
			return null;
		}
	}

	/** toRotation: the rotation that turns the facing as this mirror does: a half turn when the facing lies on the mirrored axis. */
	public Rotation func_185800_a(Direction facing) {
		return facing.func_176740_k() == flippedAxis() ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
