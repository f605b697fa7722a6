// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.StructureFeature: a structure with its configuration.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.feature.structure.Structure;

public class StructureFeature<FC extends IFeatureConfig, F extends Structure<FC>> {
	/**
	 * Keeps neither argument, unlike Minecraft's, which stores structure and config.
	 */
	public StructureFeature(F structure, FC config) {
	}
}
