// Stand-in for Forge's net.minecraftforge.event.world.BiomeLoadingEvent: posted once per biome so mods may add features and spawns to it.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private final Biome biome;
	private final BiomeGenerationSettingsBuilder generation;
	private final MobSpawnInfoBuilder spawns;

	public BiomeLoadingEvent(Biome biome) {
		this.biome = biome;
		// Forge's event hands out copies, which are built into new settings after listeners run.
		this.generation = new BiomeGenerationSettingsBuilder(biome.getGenerationSettings());
		this.spawns = new MobSpawnInfoBuilder(biome.getMobSpawnInfo());
	}

	/** The biome's registry name. */
	public ResourceLocation getName() {
		return biome.getRegistryName();
	}

	/** Works on the biome's own generation settings. */
	public BiomeGenerationSettingsBuilder getGeneration() {
		return generation;
	}

	/** Works on the biome's own spawn settings. */
	public MobSpawnInfoBuilder getSpawns() {
		return spawns;
	}
}
