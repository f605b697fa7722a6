// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.structure.Structure: a kind of structure (village, stronghold…), named by its vanilla id.
package net.minecraft.world.gen.feature.structure;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
	/**
	 * Ignores the codec, unlike Minecraft's, which keeps a codec built from it.
	 */
	public Structure(Codec<C> codec) {
	}
}
