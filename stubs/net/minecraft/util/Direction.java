// Stand-in for Minecraft 1.16.5's net.minecraft.util.Direction: the six block faces with their axis, opposite and offsets.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
	DOWN(Axis.Y, 0, -1, 0),
	UP(Axis.Y, 0, 1, 0),
	NORTH(Axis.Z, 0, 0, -1),
	SOUTH(Axis.Z, 0, 0, 1),
	WEST(Axis.X, -1, 0, 0),
	EAST(Axis.X, 1, 0, 0);

	private final Axis axis;
	private final int dx;
	private final int dy;
	private final int dz;

	Direction(Axis axis, int dx, int dy, int dz) {
		this.axis = axis;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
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

	/** getXOffset */
	public int getXOffset() {
		return dx;
	}

	/** getYOffset */
	public int getYOffset() {
		return dy;
	}

	/** getZOffset */
	public int getZOffset() {
		return dz;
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

	/** The four horizontal directions, clockwise from south. */
	public static Direction[] horizontals() {
		return new Direction[] { SOUTH, WEST, NORTH, EAST };
	}

	public enum Axis implements IStringSerializable {
		X,
		Y,
		Z;
	}
}
