// Stand-in for Forge's net.minecraftforge.common.world.MobSpawnInfoBuilder: a builder over a biome's own spawn settings, so additions stay on the biome.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
	public MobSpawnInfoBuilder(MobSpawnInfo info) {
		super(info);
	}

	/** The biome's own mutable spawn list for the classification. */
	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification classification) {
		// Forge's builder edits copied lists, not the biome's own.
		return spawners.get(classification);
	}
}
