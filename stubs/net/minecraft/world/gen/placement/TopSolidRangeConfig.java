// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.TopSolidRangeConfig: a height range (offsets from bottom and top, and a maximum).
package net.minecraft.world.gen.placement;

public class TopSolidRangeConfig implements IPlacementConfig {
	private final int bottomOffset;
	private final int topOffset;
	private final int maximum;

	public TopSolidRangeConfig(int bottomOffset, int topOffset, int maximum) {
		this.bottomOffset = bottomOffset;
		this.topOffset = topOffset;
		this.maximum = maximum;
	}

	public int getBottomOffset() {
		return bottomOffset;
	}

	public int getTopOffset() {
		return topOffset;
	}

	public int getMaximum() {
		return maximum;
	}
}
