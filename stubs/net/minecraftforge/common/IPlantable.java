// Stand-in for Forge's net.minecraftforge.common.IPlantable: a plant that says what kind of soil it needs.
package net.minecraftforge.common;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IPlantable {
	default PlantType getPlantType(IBlockReader world, BlockPos pos) {
		// Always plains here; Forge's default tells crops and some other blocks apart.
		return PlantType.PLAINS;
	}
}
