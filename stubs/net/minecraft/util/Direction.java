// Stand-in for Minecraft 1.16.5's net.minecraft.util.Direction: the six block faces with their axis and opposite.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
	DOWN(Axis.Y),
	UP(Axis.Y),
	NORTH(Axis.Z),
	SOUTH(Axis.Z),
	WEST(Axis.X),
	EAST(Axis.X);

	private final Axis axis;

	Direction(Axis axis) {
		this.axis = axis;
	}

	/** getAxis */
	public Direction.Axis func_176740_k() {
		return axis;
	}

	/** getOpposite */
	public Direction func_176734_d() {
		switch (this) {
		case DOWN:
			return UP;
		case UP:
			return DOWN;
		case NORTH:
			return SOUTH;
		case SOUTH:
			return NORTH;
		case WEST:
			return EAST;
		default:
			return WEST;
		}
	}

	/** rotateY: the next horizontal direction clockwise seen from above (N, E, S, W); vertical ones throw. */
	public Direction rotateY() {
		switch (this) {
		case NORTH:
			return EAST;
		case EAST:
			return SOUTH;
		case SOUTH:
			return WEST;
		case WEST:
			return NORTH;
		default:
			throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	/** rotateYCCW: the next horizontal direction counter-clockwise seen from above; vertical ones throw. */
	public Direction rotateYCCW() {
		return rotateY().func_176734_d();
	}

	public enum Axis implements IStringSerializable {
		X,
		Y,
		Z;
	}
}
