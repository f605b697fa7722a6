// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.MobSpawnInfo: a biome's spawn entries per classification.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners;

	private MobSpawnInfo(Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners) {
		this.spawners = spawners;
	}

	/** This biome's own (mutable) spawn list for the classification. */
	public List<MobSpawnInfo.Spawners> getSpawners(EntityClassification classification) {
		return spawners.get(classification);
	}

	private static Map<EntityClassification, List<MobSpawnInfo.Spawners>> copySpawners(Map<EntityClassification, List<MobSpawnInfo.Spawners>> from) {
		Map<EntityClassification, List<MobSpawnInfo.Spawners>> map = new EnumMap<>(EntityClassification.class);
		for (EntityClassification classification : EntityClassification.values())
			map.put(classification, from == null ? new ArrayList<>() : new ArrayList<>(from.get(classification)));
		return map;
	}

	public static class Builder {
		protected final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners;

		public Builder() {
			this.spawners = copySpawners(null);
		}

		/** A builder working on the info's own lists, so what it adds stays on them. */
		protected Builder(MobSpawnInfo info) {
			this.spawners = info.spawners;
		}

		public MobSpawnInfo.Builder func_242571_a() {
			return this;
		}

		public MobSpawnInfo.Builder func_242575_a(EntityClassification classification, MobSpawnInfo.Spawners spawner) {
			spawners.get(classification).add(spawner);
			return this;
		}

		public MobSpawnInfo func_242577_b() {
			return new MobSpawnInfo(copySpawners(spawners));
		}
	}

	/** One spawn entry: an entity type with its weight. */
	public static class Spawners {
		private final EntityType<?> type;
		private final int weight;

		/**
		 * Minimum and maximum group sizes are dropped here; the game keeps them.
		 */
		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			this.type = type;
			this.weight = weight;
		}

		public EntityType<?> getType() {
			return type;
		}

		public int getWeight() {
			return weight;
		}
	}
}
