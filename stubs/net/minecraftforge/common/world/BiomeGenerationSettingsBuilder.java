// Stand-in for Forge's net.minecraftforge.common.world.BiomeGenerationSettingsBuilder: a builder over a biome's own generation settings, so additions stay on the biome.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings settings) {
		super(settings);
	}

	/** The biome's own mutable feature list for the stage. */
	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		// Forge's builder edits copied lists, not the biome's own.
		return features.get(stage);
	}
}
