// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.NoiseDependant: a count chosen by noise (below or above the noise level).
package net.minecraft.world.gen.placement;

public class NoiseDependant implements IPlacementConfig {
	/**
	 * Keeps nothing, unlike Minecraft's, which stores the noise level and both counts.
	 */
	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
	}
}
