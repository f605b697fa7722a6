// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.ConfiguredPlacement: a placement with its configuration.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	/**
	 * Keeps neither argument, unlike Minecraft's, which stores placement and config.
	 */
	public ConfiguredPlacement(Placement<DC> placement, DC config) {
	}
}
