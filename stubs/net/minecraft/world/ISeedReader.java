// Stand-in for Minecraft 1.16.5's net.minecraft.world.ISeedReader: the world view world-generation features place blocks in.
package net.minecraft.world;

/**
 * Declares no seed access, unlike the game's interface.
 */
public interface ISeedReader extends IServerWorld {
}
