// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.SphereReplaceConfig: a disk's block, radius, half height and the blocks it replaces.
package net.minecraft.world.gen.feature;

import java.util.List;

import net.minecraft.block.BlockState;

public class SphereReplaceConfig implements IFeatureConfig {
	private final BlockState state;
	private final FeatureSpread radius;
	private final int halfHeight;
	private final List<BlockState> targets;

	public SphereReplaceConfig(BlockState state, FeatureSpread radius, int halfHeight, List<BlockState> targets) {
		this.state = state;
		this.radius = radius;
		this.halfHeight = halfHeight;
		this.targets = targets;
	}

	public BlockState getState() {
		return state;
	}

	public FeatureSpread getRadius() {
		return radius;
	}

	public int getHalfHeight() {
		return halfHeight;
	}

	public List<BlockState> getTargets() {
		return targets;
	}
}
