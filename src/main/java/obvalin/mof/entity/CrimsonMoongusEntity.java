/*
 * Defines a cow-based creature type and registers it together with a spawn egg, an attribute map,
 * a ground spawn rule and a creature spawn entry for the "crimson_forest" biome. The constructor
 * attaches the renderer's model handler and the attribute handler to the mod event bus, and this
 * element to the Forge bus so that addFeatureToBiomes receives biome loading events. CustomEntity
 * inherits cow behaviour and replaces the goals, sounds and breeding offspring type. The single
 * static EntityType is shared by registration, the spawn egg, breeding and the packet constructor.
 */
package obvalin.mof.entity;

import obvalin.mof.MofModElements;
import obvalin.mof.entity.renderer.CrimsonMoongusRenderer;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@MofModElements.ModElement.Tag
public class CrimsonMoongusEntity extends MofModElements.ModElement {
	/**
	 * Built once at class load; the custom client factory lets the client rebuild the entity from
	 * the Forge spawn packet sent by func_213297_N.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.9f, 1.4f)).func_206830_a("crimson_moongus").setRegistryName("crimson_moongus");

	public CrimsonMoongusEntity(MofModElements instance) {
		super(instance, 1734);
		// Both handlers go on the mod bus, which carries model and attribute registration events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CrimsonMoongusRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Without this registration, addFeatureToBiomes never runs and the type gets no natural
		// spawns.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// Egg colours are packed ints; for example, -10092544 is 0xFF660000 in hex.
		elements.items.add(() -> new SpawnEggItem(entity, -10092544, -6750106, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("crimson_moongus_spawn_egg"));
	}

	// Spawns only on top of crimson nylium, the ground of the crimson forest.
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The spawn check requires the block below the spawn position to be crimson nylium. The
		// Nether has no daylight, so the light level is not checked.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_235381_mu_));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A ResourceLocation without a namespace takes the "minecraft" namespace, so only the
		// vanilla crimson_forest biome matches, and every other biome returns early.
		if (new ResourceLocation("crimson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a spawn entry with weight 14 and equal minimum and maximum group size, so each
		// spawned group has exactly 4 members.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 14, 4, 4));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity defaults and overrides four attributes; each call returns
			// the builder, and func_233813_a_ freezes it into the map stored for this type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CowEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and builds the entity from the static type, as a
			// server-side spawn would.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs for every instance, whether created by the type or from a spawn packet.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which pairs with the custom client factory set on the
			// type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CowEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Offspring are created from the same static type, so a bred baby is a CustomEntity
			// and not a plain cow; the cast holds because that type's factory builds CustomEntity.
			return (CustomEntity) entity.func_200721_a(serverWorld);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the goals inherited from the superclass and adds more; a lower number means a
			// higher priority within each selector.
			super.func_184651_r();
			// Tempting uses the item form of Blocks.field_235382_mv_, so only that item draws the
			// entity.
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 1, Ingredient.func_199804_a(Blocks.field_235382_mv_.func_199767_j()), false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			// Goes into the second selector, separate from the movement and look goals above.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance to the nearest player.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks up the sound by name in Forge's registry; a name without a namespace
			// takes the "minecraft" namespace.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.ambient")));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the step sound on each call with the float arguments 0.15f and 1.
			this.func_184185_a((net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.step"))), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The same hurt sound is returned for every damage source.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Looked up by name on each call, like the ambient, step and hurt sounds above.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.death")));
		}
	}
}
