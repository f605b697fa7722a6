// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.BiomeGenerationSettings: a biome's surface builder, features per stage and structures (only the features are kept here).
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettings {
	private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features;

	private BiomeGenerationSettings(Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features) {
		this.features = features;
	}

	/** This biome's own (mutable) list of features for the stage. */
	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		return features.get(stage);
	}

	private static Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> copyFeatures(
			Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> from) {
		Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> map = new EnumMap<>(GenerationStage.Decoration.class);
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			map.put(stage, from == null ? new ArrayList<>() : new ArrayList<>(from.get(stage)));
		return map;
	}

	public static class Builder {
		protected final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features;

		public Builder() {
			this.features = copyFeatures(null);
		}

		/** A builder working on the settings' own lists, so what it adds stays on them. */
		protected Builder(BiomeGenerationSettings settings) {
			this.features = settings.features;
		}

		/**
		 * Surface builder and structures are dropped in this stub, whereas vanilla stores both,
		 * and its build throws when no surface builder was set.
		 */
		public BiomeGenerationSettings.Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) {
			return this;
		}

		public BiomeGenerationSettings.Builder func_242516_a(StructureFeature<?, ?> structure) {
			return this;
		}

		public BiomeGenerationSettings.Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			features.get(stage).add(() -> feature);
			return this;
		}

		/**
		 * The built lists stay mutable in this stub, whereas vanilla copies each stage into an
		 * immutable list.
		 */
		public BiomeGenerationSettings func_242508_a() {
			return new BiomeGenerationSettings(copyFeatures(features));
		}
	}
}
