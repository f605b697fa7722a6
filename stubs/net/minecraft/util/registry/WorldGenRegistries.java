// Stand-in for Minecraft 1.16.5's net.minecraft.util.registry.WorldGenRegistries: the built-in world-generation registries.
package net.minecraft.util.registry;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class WorldGenRegistries {
	/** Configured features by name. */
	public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new SimpleRegistry<>();
	/** Biomes; a biome registered through Forge answers its registry name as its key. */
	public static final Registry<Biome> field_243657_i = new SimpleRegistry<>();
}
