/*
 * Defines a mod entity type, its spawn egg, its biome spawning and its attribute set, plus the mob
 * class that the type creates. The constructor puts three listeners on the event buses: a renderer
 * handler and the attribute handler on the mod bus, and the instance itself on the Forge bus for
 * biome loading. The static entity field ties the parts together: initElements hands it to the
 * registry suppliers, the biome hook, placement rule and attribute map all key on it, and the
 * client-side constructor rebuilds mobs from it. Each mob also passes its coordinates and world to
 * JasperSproutPlantProcedure through a string-keyed map in func_70030_z.
 */
package obvalin.mof.entity;

import obvalin.mof.MofModElements;
import obvalin.mof.entity.renderer.JasperSproutRenderer;
import obvalin.mof.procedures.JasperSproutPlantProcedure;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@MofModElements.ModElement.Tag
public class JasperSproutEntity extends MofModElements.ModElement {

	/**
	 * Built once at class load; CustomEntity::new serves both as the server factory and, through
	 * setCustomClientFactory, as the client factory, which is why CustomEntity needs a constructor
	 * that takes a spawn packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(JasperSproutEntity.CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(JasperSproutEntity.CustomEntity::new).func_220321_a(0.7f, 0.7f).func_206830_a("jasper_sprout"))
					.setRegistryName("jasper_sprout");

	public JasperSproutEntity(MofModElements instance) {
		super(instance, 1779);
		// Registering on the mod bus lets the renderer and attribute handlers receive mod
		// lifecycle events; registering this instance on the Forge bus is what routes
		// BiomeLoadingEvent to addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new JasperSproutRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers rather than values, so the shared static type and a fresh spawn egg are
		// produced when the registry asks for them; the egg takes two packed colour ints.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16737895, -16738048,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("jasper_sprout_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the biome named mof:jasper_forest qualifies; every other biome returns early and
		// gets no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mof:jasper_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one entry to the AMBIENT list with weight 1 and a group size of 1 to 1, matching
		// the classification given to the builder.
		event.getSpawns().getSpawner(EntityClassification.AMBIENT)
				.add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup, after the static type exists, and ties the type to the
		// NO_RESTRICTIONS placement, the MOTION_BLOCKING_NO_LEAVES heightmap and the
		// MobEntity::func_223315_a predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	private static class EntityAttributesRegisterHandler {

		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base MobEntity builder and sets five attributes to 0.17, 20, 0, 5
			// and 0.7; each func_233815_a_ call returns the builder, and the result is reassigned.
			// The finished map is stored under the shared static type, so it must be the same
			// object that initElements registers.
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
		 * Client-side path used by the custom client factory: the packet is ignored, and the
		 * shared static type supplies the type argument.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<JasperSproutEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet, which lets the client build this mob through the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		protected void func_184651_r() {
			// Goals are added after the superclass's own, and lower numbers win within a selector,
			// so melee (1) outranks the tempt goal (2) and wandering (3). HurtByTargetGoal sits on
			// field_70715_bh, so its number 4 is ranked only against that selector's goals.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 1, Ingredient.func_199804_a(Items.field_151016_H), false));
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
			// Returns false for any distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Drops one extra Items.field_151016_H stack after the superclass drops, the same item
			// that the tempt goal uses.
			this.func_199701_a_(new ItemStack(Items.field_151016_H));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up in the Forge registry on each call; the id has no namespace, so
			// ResourceLocation places it in the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.creeper.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.creeper.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These three DamageSource constants are rejected before the superclass sees them; all
			// other sources pass through unchanged.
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
			// The result of func_184586_b is discarded. retval is computed before super runs, so
			// the superclass's own result is dropped and this one is returned; the player is then
			// passed to func_184220_m together with this mob.
			sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return retval;
		}

		@Override
		public void func_70030_z() {
			// After the superclass step, copies the position and world into a fresh map keyed x,
			// y, z and world and hands it to JasperSproutPlantProcedure; a new map is built on
			// each call, so nothing is kept between calls.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			JasperSproutPlantProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			// Holds the first passenger in func_184188_bt(), or null when there is none. The
			// branch below reads this entity's fields directly, so it relies on func_184207_aI()
			// being true only when the list has an element.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// Copies the passenger's field_70177_z into this mob's field_70177_z,
				// field_70126_B, field_70761_aq and field_70759_as, and takes half of the
				// passenger's field_70125_A.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				// Movement input is read only from a LivingEntity passenger: its field_70702_br
				// and field_191988_bg become the x and z of the vector passed to super, with y set
				// to zero. Any other passenger gets only the rotation copying above.
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					super.func_213352_e(new Vector3d(strafe, 0, forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// Horizontal distance moved since the previous position, times 4, capped at 1.
				// Example: moving 0.1 in x and 0 in z gives 0.4; with field_70721_aZ at 0, the
				// next step raises it by 0.4 * 0.4 to 0.16, and that value is then added to
				// field_184619_aG.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F)
					f1 = 1.0F;
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// When the condition is false, field_70138_W and field_70747_aH are reset to 0.5
				// and 0.02 and the given direction goes to the superclass unchanged, undoing the
				// 1.0 and speed-scaled values set in the other branch.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}

	}

}
