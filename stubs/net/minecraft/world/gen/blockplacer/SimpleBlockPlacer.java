// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.blockplacer.SimpleBlockPlacer: one block per position.
package net.minecraft.world.gen.blockplacer;

public class SimpleBlockPlacer extends BlockPlacer {
	/** The shared placer. */
	public static final SimpleBlockPlacer field_236447_c_ = new SimpleBlockPlacer();
}
