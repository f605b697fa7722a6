// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.NoPlacementConfig: the configuration of a placement that takes none.
package net.minecraft.world.gen.placement;

public class NoPlacementConfig implements IPlacementConfig {
	public static final NoPlacementConfig INSTANCE = new NoPlacementConfig();
}
