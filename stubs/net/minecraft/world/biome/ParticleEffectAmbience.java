// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.ParticleEffectAmbience: ambient particles of a biome and their chance.
package net.minecraft.world.biome;

import net.minecraft.particles.IParticleData;

public class ParticleEffectAmbience {
	/**
	 * Keeps neither particle nor probability, unlike the game's class.
	 */
	public ParticleEffectAmbience(IParticleData particle, float probability) {
	}
}
