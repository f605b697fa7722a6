// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.Biome: a biome's climate, ambience, generation settings and spawns.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public final class Biome extends ForgeRegistryEntry<Biome> {
	private final Biome.RainType precipitation;
	private final Biome.Category category;
	private final float temperature;
	private final BiomeAmbience ambience;
	private final BiomeGenerationSettings generationSettings;
	private final MobSpawnInfo mobSpawnInfo;

	private Biome(Biome.Builder builder) {
		this.precipitation = builder.precipitation;
		this.category = builder.category;
		this.temperature = builder.temperature;
		// Settings never given fall back to empty ones in this stub, whereas vanilla Minecraft's
		// builder throws IllegalStateException when any parameter was never set.
		this.ambience = builder.ambience != null ? builder.ambience : new BiomeAmbience.Builder().func_235238_a_();
		this.generationSettings = builder.generationSettings != null ? builder.generationSettings : new BiomeGenerationSettings.Builder().func_242508_a();
		this.mobSpawnInfo = builder.mobSpawnInfo != null ? builder.mobSpawnInfo : new MobSpawnInfo.Builder().func_242577_b();
	}

	public Biome.RainType getPrecipitation() {
		return precipitation;
	}

	public Biome.Category getCategory() {
		return category;
	}

	public float getTemperature() {
		return temperature;
	}

	public BiomeAmbience getAmbience() {
		return ambience;
	}

	/** The biome's own generation settings; their feature lists are mutable. */
	public BiomeGenerationSettings getGenerationSettings() {
		return generationSettings;
	}

	/** The biome's own spawn settings; their spawner lists are mutable. */
	public MobSpawnInfo getMobSpawnInfo() {
		return mobSpawnInfo;
	}

	public static class Builder {
		private Biome.RainType precipitation;
		private Biome.Category category;
		private float temperature;
		private BiomeAmbience ambience;
		private MobSpawnInfo mobSpawnInfo;
		private BiomeGenerationSettings generationSettings;

		public Builder() {
		}

		public Biome.Builder func_205415_a(Biome.RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Biome.Builder func_205419_a(Biome.Category category) {
			this.category = category;
			return this;
		}

		/**
		 * Depth, scale and downfall are accepted but dropped in this stub, whereas vanilla keeps
		 * them on the biome.
		 */
		public Biome.Builder func_205421_a(float depth) {
			return this;
		}

		public Biome.Builder func_205420_b(float scale) {
			return this;
		}

		public Biome.Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Biome.Builder func_205417_d(float downfall) {
			return this;
		}

		public Biome.Builder func_235097_a_(BiomeAmbience ambience) {
			this.ambience = ambience;
			return this;
		}

		public Biome.Builder func_242458_a(MobSpawnInfo mobSpawnInfo) {
			this.mobSpawnInfo = mobSpawnInfo;
			return this;
		}

		public Biome.Builder func_242457_a(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		/** Builds the biome; settings not given are empty. */
		public Biome func_242455_a() {
			return new Biome(this);
		}
	}

	public static enum RainType {
		NONE, RAIN, SNOW;
	}

	public static enum Category {
		TAIGA, EXTREME_HILLS, JUNGLE, PLAINS, SAVANNA, FOREST, OCEAN, DESERT, SWAMP, MUSHROOM;
	}
}
