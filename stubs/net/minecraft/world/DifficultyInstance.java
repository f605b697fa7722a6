// Stand-in for Minecraft 1.16.5's net.minecraft.world.DifficultyInstance: local difficulty (only passed along here).
package net.minecraft.world;

/**
 * Holds no difficulty values, unlike the game's class.
 */
public class DifficultyInstance {
}
