// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.blockplacer.BlockPlacer: how a patch puts its block at a position.
package net.minecraft.world.gen.blockplacer;

public abstract class BlockPlacer {
}
