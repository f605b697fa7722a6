// Stand-in for Minecraft 1.16.5's net.minecraft.block.PaneBlock (FourWayBlock folded in): a thin pane.
package net.minecraft.block;

/**
 * No side or waterlogged properties here, unlike Minecraft's pane.
 */
public class PaneBlock extends Block {
	public PaneBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
