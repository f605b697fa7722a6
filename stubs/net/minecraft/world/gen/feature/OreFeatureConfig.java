// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.OreFeatureConfig: an ore vein's target rule, ore state and size.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
	/** The config codec the ore features are built with (no data format here: it yields nothing). */
	public static final Codec<OreFeatureConfig> field_236566_a_ = Codec.unit(() -> null);
	/** Which existing blocks the ore may replace. */
	public final RuleTest target;
	/** The ore's block state. */
	public final BlockState state;
	/** The most blocks one vein places. */
	public final int size;

	public OreFeatureConfig(RuleTest target, BlockState state, int size) {
		this.target = target;
		this.state = state;
		this.size = size;
	}
}
