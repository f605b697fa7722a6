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
	private final boolean playerSpawnFriendly;

	private MobSpawnInfo(Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners, boolean playerSpawnFriendly) {
		this.spawners = spawners;
		this.playerSpawnFriendly = playerSpawnFriendly;
	}

	/** This biome's own (mutable) spawn list for the classification. */
	public List<MobSpawnInfo.Spawners> getSpawners(EntityClassification classification) {
		return spawners.get(classification);
	}

	/** Whether players may spawn in this biome. */
	public boolean isPlayerSpawnFriendly() {
		return playerSpawnFriendly;
	}

	private static Map<EntityClassification, List<MobSpawnInfo.Spawners>> copySpawners(Map<EntityClassification, List<MobSpawnInfo.Spawners>> from) {
		Map<EntityClassification, List<MobSpawnInfo.Spawners>> map = new EnumMap<>(EntityClassification.class);
		for (EntityClassification classification : EntityClassification.values())
			map.put(classification, from == null ? new ArrayList<>() : new ArrayList<>(from.get(classification)));
		return map;
	}

	public static class Builder {
		protected final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners;
		protected boolean playerSpawnFriendly;

		public Builder() {
			this.spawners = copySpawners(null);
		}

		/** A builder working on the info's own lists, so what it adds stays on them. */
		protected Builder(MobSpawnInfo info) {
			this.spawners = info.spawners;
			this.playerSpawnFriendly = info.playerSpawnFriendly;
		}

		public MobSpawnInfo.Builder func_242571_a() {
			this.playerSpawnFriendly = true;
			return this;
		}

		public MobSpawnInfo.Builder func_242575_a(EntityClassification classification, MobSpawnInfo.Spawners spawner) {
			spawners.get(classification).add(spawner);
			return this;
		}

		public MobSpawnInfo func_242577_b() {
			return new MobSpawnInfo(copySpawners(spawners), playerSpawnFriendly);
		}
	}

	/** One spawn entry: an entity type with its weight and group size. */
	public static class Spawners {
		private final EntityType<?> type;
		private final int weight;
		private final int minCount;
		private final int maxCount;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			this.type = type;
			this.weight = weight;
			this.minCount = minCount;
			this.maxCount = maxCount;
		}

		public EntityType<?> getType() {
			return type;
		}

		public int getWeight() {
			return weight;
		}

		public int getMinCount() {
			return minCount;
		}

		public int getMaxCount() {
			return maxCount;
		}
	}
}
