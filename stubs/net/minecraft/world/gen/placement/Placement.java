// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.Placement: a kind of placement (where and how often a feature is tried), named by its vanilla id.
package net.minecraft.world.gen.placement;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
	/** Count chosen by noise. */
	public static final Placement<NoiseDependant> field_242900_d = named("count_noise");
	// The placements below are not named by the mod; they back IDecoratable's count, range and square and Features.Placements.
	public static final Placement<FeatureSpreadConfig> COUNT = named("count");
	public static final Placement<TopSolidRangeConfig> RANGE = named("range");
	public static final Placement<NoPlacementConfig> SQUARE = named("square");
	public static final Placement<NoPlacementConfig> HEIGHTMAP = named("heightmap");
	public static final Placement<NoPlacementConfig> HEIGHTMAP_SPREAD_DOUBLE = named("heightmap_spread_double");
	public static final Placement<NoPlacementConfig> SPREAD_32_ABOVE = named("spread_32_above");
	public static final Placement<NoPlacementConfig> TOP_SOLID_HEIGHTMAP = named("top_solid_heightmap");

	/**
	 * Ignores the codec and computes no positions, unlike Minecraft's placements.
	 */
	public Placement(Codec<DC> codec) {
	}

	/** Pairs this placement with a configuration. */
	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	private static <DC extends IPlacementConfig> Placement<DC> named(String name) {
		Placement<DC> placement = new Placement<DC>(null) {
		};
		placement.setRegistryName(new ResourceLocation("minecraft", name));
		return placement;
	}
}
