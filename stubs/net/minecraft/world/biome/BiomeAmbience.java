// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.BiomeAmbience: a biome's colours, ambient sound and particles (only the sound is kept here).
package net.minecraft.world.biome;

import net.minecraft.util.SoundEvent;

public final class BiomeAmbience {
	private final SoundEvent ambientSound;

	private BiomeAmbience(BiomeAmbience.Builder builder) {
		this.ambientSound = builder.ambientSound;
	}

	/** The looping ambient sound, or null. */
	public SoundEvent getAmbientSound() {
		return ambientSound;
	}

	public static class Builder {
		private SoundEvent ambientSound;

		public Builder() {
		}

		/**
		 * Colours and particles are ignored in this stub, and building without fog, water, water
		 * fog or sky colour succeeds, whereas vanilla throws IllegalStateException.
		 */
		public BiomeAmbience.Builder func_235239_a_(int fogColor) {
			return this;
		}

		public BiomeAmbience.Builder func_235246_b_(int waterColor) {
			return this;
		}

		public BiomeAmbience.Builder func_235248_c_(int waterFogColor) {
			return this;
		}

		public BiomeAmbience.Builder func_242539_d(int skyColor) {
			return this;
		}

		public BiomeAmbience.Builder func_242540_e(int foliageColor) {
			return this;
		}

		public BiomeAmbience.Builder func_242541_f(int grassColor) {
			return this;
		}

		public BiomeAmbience.Builder func_235241_a_(SoundEvent ambientSound) {
			this.ambientSound = ambientSound;
			return this;
		}

		public BiomeAmbience.Builder func_235244_a_(ParticleEffectAmbience particle) {
			return this;
		}

		public BiomeAmbience func_235238_a_() {
			return new BiomeAmbience(this);
		}
	}
}
