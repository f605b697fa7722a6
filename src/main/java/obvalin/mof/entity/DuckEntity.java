/*
 * Defines a passive, breedable animal type and registers it along with a spawn egg, its renderer's
 * model handler and its attribute map. One static entity type is shared by element registration,
 * the attribute handler, the client spawn constructor and breeding. Each instance never despawns
 * and gives 2 experience. It takes no fall or drowning damage, wanders and looks at players, and
 * follows and breeds with wheat seeds. Its three sounds are looked up by name in the sound
 * registry.
 */
package obvalin.mof.entity;

import obvalin.mof.MofModElements;
import obvalin.mof.entity.renderer.DuckRenderer;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MofModElements.ModElement.Tag
public class DuckEntity extends MofModElements.ModElement {
	/**
	 * A passive CREATURE with the killer duck's 0.4 wide by 0.7 tall hitbox.
	 * No biome spawn is registered, so it appears only through eggs or commands.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.4f, 0.7f)).func_206830_a("duck").setRegistryName("duck");

	public DuckEntity(MofModElements instance) {
		super(instance, 320);
		// Both handlers are attached to the mod event bus while the element is being constructed,
		// ahead of the model and attribute-creation events they handle.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DuckRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg holds the same static type, so it spawns exactly this entity.
		elements.items.add(() -> new SpawnEggItem(entity, -855310, -13261, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("duck_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The killer duck's speed, health and armour, without its attack damage and knockback.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Starting from the mob defaults, three values are overridden: movement speed 0.3, max
			// health 8 and armour 0. Every other attribute keeps its default.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			// This put is the only place the type receives its attributes. Without it the type has
			// no attribute map.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// On the client the packet content is not read; the shared type is used directly.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Death gives 2 experience, AI stays enabled, and the mob is marked persistent so it
			// is not removed when players are far away.
			field_70728_aV = 2;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client construct the entity through the custom client
			// factory instead of the vanilla packet path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The killer duck's goals without its attack and target goals.
			super.func_184651_r();
			// Lower numbers win when goals compete for the same controls. Breeding comes first,
			// swimming fifth and random walking last. Every speed factor is 1.0, and players are
			// looked at from up to 64 blocks.
			this.field_70714_bg.func_75776_a(1, new BreedGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 64));
			// With false, sudden player movement does not scare it away while it is being tempted.
			this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.0, Ingredient.func_199804_a(Items.field_151014_N), false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Never despawns by distance, in line with the persistence set in the constructor.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("mof:quack_ducks"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("mof:duck_hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("mof:duck_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These are identity checks, so only the shared fall and drowning source instances are
			// refused. All other damage takes the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The partner is ignored. The child is a fresh instance of this type, set up as a
			// breeding spawn with no extra data or NBT.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld,
					serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING,
					(ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Wheat seeds, the item that tempts it, are also its breeding food.
			if (stack == null)
				return false;
			// Only the item is compared, so stack size and NBT never matter.
			return stack.func_77973_b() == Items.field_151014_N;
		}
	}
}
