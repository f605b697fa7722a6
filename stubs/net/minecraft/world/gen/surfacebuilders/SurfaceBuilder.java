// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.surfacebuilders.SurfaceBuilder: a kind of surface (no terrain is generated here), named by its vanilla id.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class SurfaceBuilder<C extends ISurfaceBuilderConfig> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
	/** The default surface: top, under and underwater blocks. */
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = named("default");

	/**
	 * Ignores the codec and builds no surface, unlike Minecraft's.
	 */
	public SurfaceBuilder(Codec<C> codec) {
	}

	/** Pairs this surface builder with a configuration. */
	public ConfiguredSurfaceBuilder<C> func_242929_a(C config) {
		return new ConfiguredSurfaceBuilder<>(this, config);
	}

	private static <C extends ISurfaceBuilderConfig> SurfaceBuilder<C> named(String name) {
		SurfaceBuilder<C> builder = new SurfaceBuilder<C>(null) {
		};
		builder.setRegistryName(new ResourceLocation("minecraft", name));
		return builder;
	}
}
