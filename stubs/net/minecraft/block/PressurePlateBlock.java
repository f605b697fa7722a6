// Stand-in for Minecraft 1.16.5's net.minecraft.block.PressurePlateBlock (AbstractPressurePlateBlock folded in): a plate
// with what it reacts to.
package net.minecraft.block;

public class PressurePlateBlock extends Block {
	/**
	 * Sensitivity is ignored here; Minecraft's plate uses it to choose what presses it.
	 */
	public PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, AbstractBlock.Properties properties) {
		super(properties);
	}

	public static enum Sensitivity {
		EVERYTHING,
		MOBS;
	}
}
