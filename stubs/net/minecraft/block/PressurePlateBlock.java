// Stand-in for Minecraft 1.16.5's net.minecraft.block.PressurePlateBlock (AbstractPressurePlateBlock folded in): a plate
// with what it reacts to.
package net.minecraft.block;

public class PressurePlateBlock extends Block {
	private final PressurePlateBlock.Sensitivity sensitivity;

	public PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, AbstractBlock.Properties properties) {
		super(properties);
		this.sensitivity = sensitivity;
	}

	/** What presses this plate (read by the host). */
	public PressurePlateBlock.Sensitivity getSensitivity() {
		return sensitivity;
	}

	public static enum Sensitivity {
		EVERYTHING,
		MOBS;
	}
}
