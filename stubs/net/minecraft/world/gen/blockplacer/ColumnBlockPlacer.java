// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.blockplacer.ColumnBlockPlacer: a column of minSize to minSize + extraSize blocks.
package net.minecraft.world.gen.blockplacer;

public class ColumnBlockPlacer extends BlockPlacer {
	private final int minSize;
	private final int extraSize;

	public ColumnBlockPlacer(int minSize, int extraSize) {
		this.minSize = minSize;
		this.extraSize = extraSize;
	}

	public int getMinSize() {
		return minSize;
	}

	public int getExtraSize() {
		return extraSize;
	}
}
