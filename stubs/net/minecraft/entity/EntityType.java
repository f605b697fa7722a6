// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntityType: a kind of entity that makes its entities through its
// factory; the vanilla types the mod names are registered here under their minecraft: names.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.passive.fish.CodEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

import java.util.function.BiFunction;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/** ZOMBIE */
	public static final EntityType<?> field_200725_aD = vanilla("zombie");
	/** CAT */
	public static final EntityType<?> field_220360_g = vanilla("cat");
	/** FOX */
	public static final EntityType<?> field_220356_B = vanilla("fox");
	/** RABBIT */
	public static final EntityType<?> field_200736_ab = vanilla("rabbit");
	/** HUSK */
	public static final EntityType<?> field_200763_C = vanilla("husk");
	/** DONKEY */
	public static final EntityType<?> field_200798_l = vanilla("donkey");
	/** CREEPER */
	public static final EntityType<?> field_200797_k = vanilla("creeper");
	/** SQUID */
	public static final EntityType<SquidEntity> field_200749_ao = vanilla("squid");
	/** HORSE */
	public static final EntityType<?> field_200762_B = vanilla("horse");
	/** SHEEP */
	public static final EntityType<?> field_200737_ac = vanilla("sheep");
	/** BEE */
	public static final EntityType<?> field_226289_e_ = vanilla("bee");
	/** COD */
	public static final EntityType<CodEntity> field_203780_j = vanilla("cod");
	/** MOOSHROOM */
	public static final EntityType<?> field_200780_T = vanilla("mooshroom");
	/** ITEM: the type of dropped stacks */
	public static final EntityType<ItemEntity> ITEM = register("item", EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC));
	/** PLAYER */
	public static final EntityType<PlayerEntity> PLAYER = vanilla("player");

	private final EntityType.IFactory<T> factory;
	private final String buildId;

	private EntityType(EntityType.Builder<T> builder, String buildId) {
		this.factory = builder.factory;
		this.buildId = buildId;
	}

	/** A vanilla type the stand-in cannot make entities of (no factory). */
	private static <T extends Entity> EntityType<T> vanilla(String name) {
		return register(name, EntityType.Builder.<T>func_220322_a(null, EntityClassification.MISC));
	}

	private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(name);
		type.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ENTITIES.register(type);
		return type;
	}

	/** Makes a new entity of this type in the world through the type's factory (null when it has none). */
	public T func_200721_a(World world) {
		// Every vanilla type here is made without a factory, so this gives null for them, unlike
		// Minecraft, where types such as zombie and cat build their entities.
		return factory == null ? null : factory.create(this, world);
	}

	@Override
	public String toString() {
		return "EntityType[" + (getRegistryName() != null ? getRegistryName() : buildId) + "]";
	}

	public static class Builder<T extends Entity> {
		private final EntityType.IFactory<T> factory;

		private Builder(EntityType.IFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The classification is ignored here, while Minecraft's builder keeps it for the built
		 * type.
		 */
		public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
			return new EntityType.Builder<>(factory);
		}

		/**
		 * This and the other builder settings below ignore their value and return the builder
		 * unchanged, unlike Forge and Minecraft, which record them on the type.
		 */
		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType.Builder<T> setTrackingRange(int range) {
			return this;
		}

		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		public EntityType.Builder<T> func_220321_a(float width, float height) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(this, id);
		}
	}

	@FunctionalInterface
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}
}
