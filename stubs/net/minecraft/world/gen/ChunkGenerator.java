// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.ChunkGenerator: the world's terrain generator (a parameter type only; no terrain is generated here).
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
