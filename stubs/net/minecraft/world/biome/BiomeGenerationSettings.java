// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.BiomeGenerationSettings: a biome's surface builder, features per stage and structures.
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
	private final ConfiguredSurfaceBuilder<?> surfaceBuilder;
	private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features;
	private final List<StructureFeature<?, ?>> structures;

	private BiomeGenerationSettings(ConfiguredSurfaceBuilder<?> surfaceBuilder, Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features,
			List<StructureFeature<?, ?>> structures) {
		this.surfaceBuilder = surfaceBuilder;
		this.features = features;
		this.structures = structures;
	}

	/** The surface builder, or null if none was set. */
	public ConfiguredSurfaceBuilder<?> getSurfaceBuilder() {
		return surfaceBuilder;
	}

	/** This biome's own (mutable) list of features for the stage. */
	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		return features.get(stage);
	}

	/** This biome's own (mutable) list of structures. */
	public List<StructureFeature<?, ?>> getStructures() {
		return structures;
	}

	private static Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> copyFeatures(
			Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> from) {
		Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> map = new EnumMap<>(GenerationStage.Decoration.class);
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			map.put(stage, from == null ? new ArrayList<>() : new ArrayList<>(from.get(stage)));
		return map;
	}

	public static class Builder {
		protected ConfiguredSurfaceBuilder<?> surfaceBuilder;
		protected final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features;
		protected final List<StructureFeature<?, ?>> structures;

		public Builder() {
			this.features = copyFeatures(null);
			this.structures = new ArrayList<>();
		}

		/** A builder working on the settings' own lists, so what it adds stays on them. */
		protected Builder(BiomeGenerationSettings settings) {
			this.surfaceBuilder = settings.surfaceBuilder;
			this.features = settings.features;
			this.structures = settings.structures;
		}

		public BiomeGenerationSettings.Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) {
			this.surfaceBuilder = surfaceBuilder;
			return this;
		}

		public BiomeGenerationSettings.Builder func_242516_a(StructureFeature<?, ?> structure) {
			structures.add(structure);
			return this;
		}

		public BiomeGenerationSettings.Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			features.get(stage).add(() -> feature);
			return this;
		}

		public BiomeGenerationSettings func_242508_a() {
			return new BiomeGenerationSettings(surfaceBuilder, copyFeatures(features), new ArrayList<>(structures));
		}
	}
}
