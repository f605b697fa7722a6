// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.BiomeRegistry: the vanilla biomes the mod names, as plain biomes with empty settings.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeRegistry {
	/** The vanilla biomes the mod's features and spawns name (plus plains, a biome the mod leaves alone). */
	private static final String[] VANILLA = { "plains", "desert", "desert_hills", "desert_lakes", "badlands", "badlands_plateau", "swamp", "swamp_hills", "jungle",
			"jungle_hills", "jungle_edge", "modified_jungle", "modified_jungle_edge", "crimson_forest" };

	/** Registers those vanilla biomes in ForgeRegistries.BIOMES under their minecraft: names; later calls do nothing. */
	public static void registerVanilla() {
		for (String name : VANILLA) {
			ResourceLocation id = new ResourceLocation("minecraft", name);
			if (ForgeRegistries.BIOMES.containsKey(id))
				continue;
			Biome biome = new Biome.Builder().func_242455_a();
			ForgeRegistries.BIOMES.register(biome.setRegistryName(id));
		}
	}
}
