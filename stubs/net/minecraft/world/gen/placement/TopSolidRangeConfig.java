// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.TopSolidRangeConfig: a height range (offsets from bottom and top, and a maximum).
package net.minecraft.world.gen.placement;

public class TopSolidRangeConfig implements IPlacementConfig {
	/**
	 * Keeps nothing, unlike Minecraft's, which stores both offsets and the maximum.
	 */
	public TopSolidRangeConfig(int bottomOffset, int topOffset, int maximum) {
	}
}
