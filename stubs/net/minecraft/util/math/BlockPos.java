// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.BlockPos: an immutable block position.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(Vector3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	/** add */
	public BlockPos add(int dx, int dy, int dz) {
		return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
	}

	/** up: one block above */
	public BlockPos func_177984_a() {
		return add(0, 1, 0);
	}

	/** down: one block below */
	public BlockPos func_177977_b() {
		return add(0, -1, 0);
	}
}
