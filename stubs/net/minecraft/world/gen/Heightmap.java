// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.Heightmap: the kinds of surface height a spawn may follow.
package net.minecraft.world.gen;

public class Heightmap {
	/**
	 * Only one of the game's heightmap types exists here.
	 */
	public static enum Type {
		MOTION_BLOCKING_NO_LEAVES;
	}
}
