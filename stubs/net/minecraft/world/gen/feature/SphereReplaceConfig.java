// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.SphereReplaceConfig: a disk's block, radius, half height and the blocks it replaces.
package net.minecraft.world.gen.feature;

import java.util.List;

import net.minecraft.block.BlockState;

public class SphereReplaceConfig implements IFeatureConfig {
	/**
	 * Keeps no argument, unlike Minecraft's, which stores all four.
	 */
	public SphereReplaceConfig(BlockState state, FeatureSpread radius, int halfHeight, List<BlockState> targets) {
	}
}
