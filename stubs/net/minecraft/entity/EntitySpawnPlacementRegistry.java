// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntitySpawnPlacementRegistry: the natural-spawn placement
// rule of each entity type (placement type and predicate), kept in a table.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, EntitySpawnPlacementRegistry.Entry> REGISTRY = new HashMap<>();

	/** Records the placement rule of a type (public through Forge's access transformer). */
	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, EntitySpawnPlacementRegistry.PlacementType placementType,
			Heightmap.Type heightmapType, EntitySpawnPlacementRegistry.IPlacementPredicate<T> predicate) {
		// A second rule for a type replaces the first here, where Minecraft throws; the heightmap
		// type is not kept.
		REGISTRY.put(type, new EntitySpawnPlacementRegistry.Entry(placementType, predicate));
	}

	/** The rule recorded for the type, or null. */
	public static EntitySpawnPlacementRegistry.Entry getEntry(EntityType<?> type) {
		return REGISTRY.get(type);
	}

	/** Whether the type's recorded predicate lets it spawn there (true when it has none). */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static boolean canSpawnAt(EntityType<?> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
		EntitySpawnPlacementRegistry.Entry entry = REGISTRY.get(type);
		return entry == null || ((IPlacementPredicate) entry.getPredicate()).test(type, world, reason, pos, random);
	}

	public static class Entry {
		private final EntitySpawnPlacementRegistry.PlacementType placementType;
		private final EntitySpawnPlacementRegistry.IPlacementPredicate<?> predicate;

		Entry(EntitySpawnPlacementRegistry.PlacementType placementType, EntitySpawnPlacementRegistry.IPlacementPredicate<?> predicate) {
			this.placementType = placementType;
			this.predicate = predicate;
		}

		public EntitySpawnPlacementRegistry.PlacementType getPlacementType() {
			return placementType;
		}

		public EntitySpawnPlacementRegistry.IPlacementPredicate<?> getPredicate() {
			return predicate;
		}
	}

	public static enum PlacementType {
		ON_GROUND,
		NO_RESTRICTIONS;
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
	}
}
