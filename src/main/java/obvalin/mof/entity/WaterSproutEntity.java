/*
 * Defines a small ambient creature built the same way as SnowSproutEntity, with its own registry
 * name, egg colours and element number. A single static EntityType links the egg, the placement
 * rule set in common setup, the attribute handler and both constructors. The constructor registers
 * the model handler and the attribute handler on the mod bus, and initElements queues suppliers
 * for the type and its egg. CustomEntity has melee and tempt goals, refuses three damage sources,
 * adds one drop on death, and moves by the inputs of element 0 of func_184188_bt() while
 * func_184207_aI() holds.
 */
package obvalin.mof.entity;

import obvalin.mof.MofModElements;
import obvalin.mof.entity.renderer.WaterSproutRenderer;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MofModElements.ModElement.Tag
public class WaterSproutEntity extends MofModElements.ModElement {
	/**
	 * The single shared type, created at class load. Velocity updates are on, with tracking range
	 * 64 and update interval 3. The custom client factory resolves to the packet constructor
	 * below, which passes this same field back in.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.7f, 0.7f)).func_206830_a("water_sprout").setRegistryName("water_sprout");
	/**
	 * Registers the renderer model handler and the attribute handler on the mod bus. No biome spawn
	 * is registered, so it appears only through eggs or commands.
	 */
	public WaterSproutEntity(MofModElements instance) {
		super(instance, 1781);
		// Registered on the mod event bus because both events these handlers listen for are posted
		// there; without them no renderer or attribute map exists for the type.
		FMLJavaModLoadingContext.get().getModEventBus().register(new WaterSproutRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Each lambda is only run when the loader reads the list, so the static type already
		// exists when the egg is built. The two negative ints are the egg's two colours, not
		// indexes.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13738824, -10040065, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("water_sprout_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Called from common setup; placement allows any block kind, measures height with
		// MOTION_BLOCKING_NO_LEAVES, and checks each spot with MobEntity::func_223315_a.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Five values override MobEntity's base builder. Each func_233815_a_ call returns the
			// builder, and the map built by func_233813_a_ is stored under the static type, the
			// same one each instance is constructed with.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.17);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.7);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The client-side entry point; the packet argument is ignored and the static type is used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's packet so the client side reaches the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The goal set matches the snow sprout's. Priority 1 melee attack, then temptation by
			// Items.field_151016_H, wandering, looking around and the swim goal. HurtByTargetGoal
			// at 4 goes on field_70715_bh, not field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(2,
					new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[]{Items.field_151016_H}), false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Always false, for any distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After super's normal drops, one stack of Items.field_151016_H is added, so each
			// death gives at least that item whatever looting or recentlyHitIn are.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151016_H));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Unprefixed names fall in the minecraft namespace. Both sound methods ignore their
			// inputs and look up the registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Identity checks against three DamageSource constants return false before super, so
			// only other sources can deal damage.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// The client/server flag from func_201670_d() decides the result before super runs.
			// Super's result is thrown away, and the player's func_184220_m(this) is called last.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return retval;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
// The local entity hides the static type field for the rest of this method. It is null when
// func_184207_aI() is false and is only read when that test is true.
Entity entity = this.func_184207_aI() ? this.func_184188_bt().get(0) : null;
			if(this.func_184207_aI()){
				// Orientation fields come from the other entity: field_70177_z is copied as is,
				// field_70125_A is halved, for example 40 becomes 20, and func_70101_b receives
				// both.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// func_70689_ay() times 0.15 here, against a fixed 0.02 in the else branch.
				// field_70138_W becomes 1.0 here and 0.5 there.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70138_W = 1.0f;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// The sideways and forward inputs of a LivingEntity become (strafe, 0, forward).
				// func_70659_e is set from the 0.17 attribute before super applies them. Other
				// kinds of entity skip super but still update the fields below.
				if(entity instanceof LivingEntity){
					float forward = ((LivingEntity)entity).field_191988_bg;
					float strafe = ((LivingEntity)entity).field_70702_br;
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					super.func_213352_e(new Vector3d(strafe, 0, forward));
				}
				// The offset from field_70169_q and field_70166_s is scaled by 4 and capped at 1.
				// field_70721_aZ then closes 40 percent of the gap: from 0.5 toward a target of
				// 1.0 it becomes 0.7. The old value is kept in field_184618_aE first, and
				// field_184619_aG accumulates the new one.
				this.field_184618_aE = this.field_70721_aZ;
				double d0 = this.func_226277_ct_() - this.field_70169_q;
				double d1 = this.func_226281_cx_() - this.field_70166_s;
				float f = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4;
				if (f > 1.0f) {
					f = 1.0f;
				}
				this.field_70721_aZ += (f - this.field_70721_aZ) * 0.4f;
				this.field_184619_aG += this.field_70721_aZ;
			} else {				
				// Without the other entity, fixed values replace the branch's ones and dir goes
				// straight to super.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}
	}
}
