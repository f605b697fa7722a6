// Stand-in for Minecraft 1.16.5's net.minecraft.block.material.MaterialColor: a block's colour on maps.
package net.minecraft.block.material;

public class MaterialColor {
	/** BLUE */
	public static final MaterialColor field_151649_A = new MaterialColor(0x334CB2);

	/**
	 * The colour is dropped here; Minecraft's entry keeps an index and colour.
	 */
	public MaterialColor(int rgb) {
	}
}
