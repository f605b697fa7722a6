// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.shapes.VoxelShapes: factories for box shapes in block units.
package net.minecraft.util.math.shapes;

public class VoxelShapes {
	private static final VoxelShape FULL_CUBE = new VoxelShape.Box(0, 0, 0, 1, 1, 1);

	/** fullCube */
	public static VoxelShape fullCube() {
		return FULL_CUBE;
	}

	/** create: a box between two corners given in block units, in any order. */
	public static VoxelShape create(double x1, double y1, double z1, double x2, double y2, double z2) {
		// Swapped corners still give a box here; Minecraft returns an empty shape for them.
		return new VoxelShape.Box(Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2), Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2));
	}

	/**
	 * or: the union of the shapes. Shapes here are single boxes, so the union is kept as the box
	 * enclosing them all (exact for the single shape the mod passes).
	 */
	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
		VoxelShape result = first;
		for (VoxelShape other : others) {
			if (other.isEmpty())
				continue;
			if (result.isEmpty()) {
				result = other;
				continue;
			}
			result = new VoxelShape.Box(Math.min(result.getMinX(), other.getMinX()), Math.min(result.getMinY(), other.getMinY()),
					Math.min(result.getMinZ(), other.getMinZ()), Math.max(result.getMaxX(), other.getMaxX()),
					Math.max(result.getMaxY(), other.getMaxY()), Math.max(result.getMaxZ(), other.getMaxZ()));
		}
		return result;
	}
}
