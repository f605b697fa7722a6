// Stand-in for Minecraft 1.16.5's net.minecraft.block.TrapDoorBlock: a hinged hatch (no behaviour here).
package net.minecraft.block;

/**
 * No open, half, powered or waterlogged properties here, unlike Minecraft's trapdoor.
 */
public class TrapDoorBlock extends HorizontalBlock {
	public TrapDoorBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
