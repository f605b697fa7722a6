// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.BigMushroomFeatureConfig: a huge mushroom's cap and stem blocks and foliage radius.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BigMushroomFeatureConfig implements IFeatureConfig {
	/**
	 * Keeps none of its arguments, unlike the game's config.
	 */
	public BigMushroomFeatureConfig(BlockStateProvider capProvider, BlockStateProvider stemProvider, int foliageRadius) {
	}
}
