// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.FeatureSpreadConfig: a count (how many times a placement repeats).
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

public class FeatureSpreadConfig implements IFeatureConfig, IPlacementConfig {
	/**
	 * Keeps no count, unlike Minecraft's, which stores it.
	 */
	public FeatureSpreadConfig(int count) {
	}
}
