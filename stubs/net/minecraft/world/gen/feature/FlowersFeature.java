// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.FlowersFeature: the kind of the vanilla flower patch feature.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

/**
 * Declares none of the abstract flower methods that Minecraft's FlowersFeature has.
 */
public abstract class FlowersFeature<U extends IFeatureConfig> extends Feature<U> {
	public FlowersFeature(Codec<U> codec) {
		super(codec);
	}
}
