// Stand-in for Minecraft 1.16.5's net.minecraft.block.WoodButtonBlock (AbstractButtonBlock folded in): a wooden button.
package net.minecraft.block;

/**
 * No face, facing or powered properties here, unlike Minecraft's button.
 */
public class WoodButtonBlock extends Block {
	public WoodButtonBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
