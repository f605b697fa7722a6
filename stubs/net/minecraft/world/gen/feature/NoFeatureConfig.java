// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.NoFeatureConfig: the configuration of a feature or structure that takes none.
package net.minecraft.world.gen.feature;

public class NoFeatureConfig implements IFeatureConfig {
	public static final NoFeatureConfig INSTANCE = new NoFeatureConfig();
}
