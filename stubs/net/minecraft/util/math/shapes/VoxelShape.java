// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.shapes.VoxelShape: here a single axis-aligned box in block units (0-1), or empty.
package net.minecraft.util.math.shapes;

public abstract class VoxelShape {
	private final double minX;
	private final double minY;
	private final double minZ;
	private final double maxX;
	private final double maxY;
	private final double maxZ;

	protected VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/** withOffset: the same shape moved by the given amounts (block units). */
	public VoxelShape func_197751_a(double dx, double dy, double dz) {
		if (isEmpty())
			return this;
		return new Box(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz);
	}

	/** True when the shape encloses no volume. */
	public boolean isEmpty() {
		return !(minX < maxX && minY < maxY && minZ < maxZ);
	}

	public double getMinX() {
		return minX;
	}

	public double getMinY() {
		return minY;
	}

	public double getMinZ() {
		return minZ;
	}

	public double getMaxX() {
		return maxX;
	}

	public double getMaxY() {
		return maxY;
	}

	public double getMaxZ() {
		return maxZ;
	}

	@Override
	public String toString() {
		return isEmpty() ? "VoxelShape[empty]"
				: "VoxelShape[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]";
	}

	/** The one concrete shape: a box from min to max corner. */
	static final class Box extends VoxelShape {
		Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
			super(minX, minY, minZ, maxX, maxY, maxZ);
		}
	}
}
