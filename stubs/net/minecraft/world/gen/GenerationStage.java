// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.GenerationStage: the stages of chunk decoration.
package net.minecraft.world.gen;

public class GenerationStage {
	/**
	 * Only two of the game's ten decoration stages exist here.
	 */
	public static enum Decoration {
		UNDERGROUND_ORES, VEGETAL_DECORATION;
	}
}
