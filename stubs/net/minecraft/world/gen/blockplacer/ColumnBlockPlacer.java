// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.blockplacer.ColumnBlockPlacer: a column of minSize to minSize + extraSize blocks.
package net.minecraft.world.gen.blockplacer;

public class ColumnBlockPlacer extends BlockPlacer {
	/**
	 * Keeps no sizes, unlike the game's placer.
	 */
	public ColumnBlockPlacer(int minSize, int extraSize) {
	}
}
