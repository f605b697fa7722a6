// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.NoiseDependant: a count chosen by noise (below or above the noise level).
package net.minecraft.world.gen.placement;

public class NoiseDependant implements IPlacementConfig {
	private final double noiseLevel;
	private final int belowNoise;
	private final int aboveNoise;

	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
		this.noiseLevel = noiseLevel;
		this.belowNoise = belowNoise;
		this.aboveNoise = aboveNoise;
	}

	public double getNoiseLevel() {
		return noiseLevel;
	}

	public int getBelowNoise() {
		return belowNoise;
	}

	public int getAboveNoise() {
		return aboveNoise;
	}
}
