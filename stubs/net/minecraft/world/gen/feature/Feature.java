// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.Feature: something placed in the world (ore vein, patch, disk); configured into a ConfiguredFeature.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	// The vanilla features the biomes name; registered under their minecraft: names. They place nothing here.
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = vanilla("random_patch", new Feature<BlockClusterFeatureConfig>(null) {});
	public static final FlowersFeature<BlockClusterFeatureConfig> field_227247_y_ = vanilla("flower", new FlowersFeature<BlockClusterFeatureConfig>(null) {});
	public static final Feature<SphereReplaceConfig> field_202285_ae = vanilla("disk", new Feature<SphereReplaceConfig>(null) {});
	public static final Feature<BigMushroomFeatureConfig> field_202319_S = vanilla("huge_brown_mushroom", new Feature<BigMushroomFeatureConfig>(null) {});
	public static final Feature<BigMushroomFeatureConfig> field_202318_R = vanilla("huge_red_mushroom", new Feature<BigMushroomFeatureConfig>(null) {});

	/**
	 * The codec is dropped here; the game's feature keeps it for serialising configurations.
	 */
	public Feature(Codec<FC> codec) {
	}

	/** Pairs this feature with a configuration. */
	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<FC, Feature<FC>>(this, config);
	}

	/** Places the feature at pos; true if anything was placed. The vanilla features place nothing here. */
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, FC config) {
		return false;
	}

	private static <F extends Feature<?>> F vanilla(String name, F feature) {
		feature.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.FEATURES.register(feature);
		return feature;
	}
}
