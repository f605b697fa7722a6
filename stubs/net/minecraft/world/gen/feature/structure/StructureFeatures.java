// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.structure.StructureFeatures: the vanilla configured structures the biomes name.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures {
	private static final Structure<NoFeatureConfig> VILLAGE = structure("village");
	private static final Structure<NoFeatureConfig> OCEAN_RUIN = structure("ocean_ruin");

	public static final StructureFeature<?, ?> field_244135_a = of(structure("pillager_outpost"));
	public static final StructureFeature<?, ?> field_244136_b = of(structure("mineshaft"));
	public static final StructureFeature<?, ?> field_244138_d = of(structure("mansion"));
	public static final StructureFeature<?, ?> field_244142_h = of(structure("shipwreck"));
	public static final StructureFeature<?, ?> field_244145_k = of(structure("stronghold"));
	public static final StructureFeature<?, ?> field_244146_l = of(structure("monument"));
	/** Cold ocean ruin. */
	public static final StructureFeature<?, ?> field_244147_m = of(OCEAN_RUIN);
	/** Plains village. */
	public static final StructureFeature<?, ?> field_244154_t = of(VILLAGE);
	/** Desert village. */
	public static final StructureFeature<?, ?> field_244155_u = of(VILLAGE);
	/** Taiga village. */
	public static final StructureFeature<?, ?> field_244158_x = of(VILLAGE);

	private static Structure<NoFeatureConfig> structure(String name) {
		Structure<NoFeatureConfig> structure = new Structure<NoFeatureConfig>(null) {
		};
		structure.setRegistryName(new ResourceLocation("minecraft", name));
		return structure;
	}

	/**
	 * Every configured structure in this stub carries NoFeatureConfig, so the plains, desert and
	 * taiga villages are alike, whereas vanilla gives each village and ruin its own config.
	 */
	private static StructureFeature<?, ?> of(Structure<NoFeatureConfig> structure) {
		return new StructureFeature<>(structure, NoFeatureConfig.INSTANCE);
	}
}
