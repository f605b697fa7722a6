/*
 * Sets up the warped moongus as a mod element: a cow-based CREATURE type built once at class load,
 * a spawn egg, a ground placement rule, base attributes and a CowEntity subclass that adds a tempt
 * goal to the cow's own goals. The constructor subscribes both handlers to the mod event bus,
 * initElements passes the type and egg on as suppliers, and init registers the placement rule
 * during common setup.
 */
package obvalin.mof.entity;

import obvalin.mof.MofModElements;
import obvalin.mof.entity.renderer.WarpedMoongusRenderer;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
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
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@MofModElements.ModElement.Tag
public class WarpedMoongusEntity extends MofModElements.ModElement {
	/**
	 * Built eagerly like the crimson moongus's type: a CREATURE with a 0.9 wide by 1.4 tall
	 * hitbox. No biome spawn is registered, so it appears only through eggs or commands.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.9f, 1.4f)).func_206830_a("warped_moongus").setRegistryName("warped_moongus");

	/**
	 * Passes 1737 to the ModElement base; the attribute handler subscribed here supplies the
	 * attributes the registration test requires of every mof type.
	 */
	public WarpedMoongusEntity(MofModElements instance) {
		super(instance, 1737);
		FMLJavaModLoadingContext.get().getModEventBus().register(new WarpedMoongusRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The type supplier always returns the same static instance; the egg supplier creates a
		// new SpawnEggItem per call.
		elements.entities.add(() -> entity);
		// The registration test expects the egg at the type's path plus _spawn_egg in the mof
		// namespace.
		elements.items.add(() -> new SpawnEggItem(entity, -15832213, -15420283, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("warped_moongus_spawn_egg"));
	}

	// The animals' placement rule: grass-type ground below and light above 8.
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Pos (0,64,0) is judged by the material at (0,63,0); light must be strictly above 8, so 8
		// fails and 9 passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// As the test reads these fields, the speed is 0.25 and the maximum health 10.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			// Binds the built map to the static type; this is the entry the registration test
			// checks.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CowEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory: ignores the packet and uses the static type.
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
			// The packet built here arrives on the client as the FMLPlayMessages.SpawnEntity that
			// the first constructor receives.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CowEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Ignores the partner; every child comes from the static warped moongus type.
			return (CustomEntity) entity.func_200721_a(serverWorld);
		}

		@Override
		protected void func_184651_r() {
			// The crimson moongus's goals, tempted by warped fungus where it uses crimson fungus.
			super.func_184651_r();
			// Priority 2 is the smallest number added here, so this goal ranks ahead of the
			// walking, looking and swimming goals at 4, 6 and 7.
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 1, Ingredient.func_199804_a(Blocks.field_235373_mm_.func_199767_j()), false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			// The target goal lives in field_70715_bh, a separate list, so its 5 ranks only there.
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
			// False for every distance, 1000.0 included.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Fetched by name on each call from the minecraft namespace, since the id names none.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.ambient")));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores pos and blockIn; each call plays the same step sound with the fixed 0.15 and
			// 1.
			this.func_184185_a((net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.step"))), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.death")));
		}
	}
}
