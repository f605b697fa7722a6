// Stand-in for Minecraft 1.16.5's net.minecraft.block.LeavesBlock: leaves (fences do not attach to them).
package net.minecraft.block;

/**
 * No distance or persistent properties here, unlike Minecraft's leaves.
 */
public class LeavesBlock extends Block {
	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
