/*
 * JUnit 5 checks of the mod's entities against a started game: registry contents, attributes, goal
 * lists, sounds, breeding, sprout behaviour, block contact damage, renderers, biome spawns and
 * spawn placement. Main.start runs once before all tests to fill the registries they read; each
 * test then builds its own fresh worlds, so no test sees blocks or entities another test made. The
 * helpers split the work: mofTypes selects the mod's registered types, make creates and positions
 * an entity, player gives a rider, baseTicksPlant ticks a sprout until a block appears, and spawns
 * searches a biome's spawner list.
 */
package obvalin.mof;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import obvalin.mof.block.JasperBulbGS3Block;
import obvalin.mof.block.SaguaroCuticleBlock;
import obvalin.mof.entity.CrimsonMoongusEntity;
import obvalin.mof.entity.DesertSproutEntity;
import obvalin.mof.entity.DuckEntity;
import obvalin.mof.entity.JasmineSproutEntity;
import obvalin.mof.entity.JasperSproutEntity;
import obvalin.mof.entity.KillerDuckEntity;
import obvalin.mof.entity.MallardDuckEntity;
import obvalin.mof.entity.MoobloomEntity;
import obvalin.mof.entity.MoolliumEntity;
import obvalin.mof.entity.PaintedDuckEntity;
import obvalin.mof.entity.SnowSproutEntity;
import obvalin.mof.entity.WarpedMoongusEntity;
import obvalin.mof.entity.WaterSproutEntity;
import obvalin.mof.entity.WhistlingDuckEntity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.fish.CodEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntitiesTest {
	/** Planting has a 1 in 100 chance per base tick: 0.99^2500 is about 1.2e-11. */
	private static final int TICKS = 2500;
	private static final DamageSource GENERIC = new DamageSource("generic");

	@BeforeAll
	static void start() {
		// Runs once for the whole class; mofTypes and every registry lookup below depend on it
		// having finished.
		Main.start();
	}

	private static List<EntityType<?>> mofTypes() {
		// Filters every registered entity type down to the mof namespace; the count test expects
		// 14 of them.
		return ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.getRegistryName().getNamespace().equals("mof"))
				.collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> T make(EntityType<?> type, World world, double x, double y, double z) {
		// The cast to T is unchecked, so a wrong T only fails with a ClassCastException where the
		// caller assigns the result.
		T entity = (T) type.func_200721_a(world);
		// Position matters to the planting tests, which read the block cell under these
		// coordinates.
		entity.setPosition(x, y, z);
		return entity;
	}

	private static PlayerEntity player(World world) {
		// An empty anonymous subclass: a bare player with no overrides, used as the rider.
		return new PlayerEntity(world) {
		};
	}

	@Test
	void fourteenEntityTypesAreRegisteredWithSpawnEggsAndTheirAttributes() {
		List<EntityType<?>> types = mofTypes();
		// Adding or removing a mod entity element changes this count.
		assertEquals(14, types.size());
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		for (EntityType<?> type : types) {
			String name = type.getRegistryName().getPath();
			// Each egg is looked up by one rule: mof namespace, type path plus _spawn_egg.
			Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("mof", name + "_spawn_egg"));
			assertTrue(egg instanceof SpawnEggItem, name);
			assertSame(type, ((SpawnEggItem) egg).getEntityType(), name);
			// Fails for any type whose attribute handler never put an entry.
			assertTrue(GlobalEntityTypeAttributes.has(type), name + " has attributes");
			Entity entity = type.func_200721_a(world);
			// The factory must build an entity of the very type it was asked for.
			assertSame(type, entity.getType(), name);
		}
		AttributeModifierMap killer = GlobalEntityTypeAttributes.get(KillerDuckEntity.entity);
		// Killer duck values: 8 health, 5 and 1.4 for the two further fields, 0.3 speed; only the
		// 1.4 is compared with a tolerance.
		assertEquals(8.0, killer.getValue(Attributes.field_233818_a_));
		assertEquals(5.0, killer.getValue(Attributes.field_233823_f_));
		assertEquals(1.4, killer.getValue(Attributes.field_233824_g_), 1e-9);
		assertEquals(0.3, killer.getValue(Attributes.field_233821_d_));
		LivingEntity duck = (LivingEntity) KillerDuckEntity.entity.func_200721_a(world);
		// A fresh entity starts at its maximum health, so the 8 set above shows up directly.
		assertEquals(8.0F, duck.getHealth());
		// The desert sprout's 0.17 is also the ridden speed the mounting test expects.
		assertEquals(0.17, GlobalEntityTypeAttributes.get(DesertSproutEntity.entity).getValue(Attributes.field_233821_d_));
	}

	@Test
	void theKillerDuckHuntsByPriorityStaysAndIgnoresFallAndDrowning() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		KillerDuckEntity.CustomEntity duck = make(KillerDuckEntity.entity, world, 0, 64, 0);
		// Relies on getGoals listing the melee goal first, at priority 1.
		GoalSelector.Entry first = duck.getGoalSelector().getGoals().get(0);
		assertEquals(1, first.getPriority());
		assertTrue(first.getGoal() instanceof MeleeAttackGoal && ((MeleeAttackGoal) first.getGoal()).hasLongMemory());
		// Keyed by priority: two target goals with the same priority would overwrite each other,
		// so the 13 below also means 13 distinct priorities.
		Map<Integer, Object> targets = new HashMap<>();
		for (GoalSelector.Entry e : duck.getTargetSelector().getGoals())
			targets.put(e.getPriority(), e.getGoal() instanceof NearestAttackableTargetGoal
					? ((NearestAttackableTargetGoal<?>) e.getGoal()).getTargetClass() : e.getGoal().getClass());
		assertEquals(13, targets.size());
		// Only some priorities are pinned: 2 hurt-by, 4 player, 5 and 6 two duck kinds, 9 cod; the
		// rest are counted but unchecked.
		assertSame(HurtByTargetGoal.class, targets.get(2));
		assertSame(PlayerEntity.class, targets.get(4));
		assertSame(DuckEntity.CustomEntity.class, targets.get(5));
		assertSame(MallardDuckEntity.CustomEntity.class, targets.get(6));
		assertSame(CodEntity.class, targets.get(9));
		assertTrue(duck.isPersistent());
		// Even at distance 1000.0 the answer stays false.
		assertFalse(duck.func_213397_c(1000.0));
		// Both of these sources are refused: the call returns false and health stays at 8.
		assertFalse(duck.func_70097_a(DamageSource.field_76379_h, 5));
		assertFalse(duck.func_70097_a(DamageSource.field_76369_e, 5));
		assertEquals(8.0F, duck.getHealth());
		// This source is accepted: 8 minus 3 leaves 5.
		assertTrue(duck.func_70097_a(DamageSource.field_76367_g, 3));
		assertEquals(5.0F, duck.getHealth());
	}

	@Test
	void theDuckSoundsResolveToRegisteredSoundEvents() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		SoundEvent quack = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mof:quack_ducks"));
		SoundEvent hit = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mof:duck_hit"));
		SoundEvent death = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mof:duck_death"));
		// Checked first so that the identity checks below cannot pass by comparing null with null.
		assertNotNull(quack);
		assertNotNull(hit);
		assertNotNull(death);
		KillerDuckEntity.CustomEntity killer = make(KillerDuckEntity.entity, world, 0, 64, 0);
		MallardDuckEntity.CustomEntity mallard = make(MallardDuckEntity.entity, world, 0, 64, 0);
		DuckEntity.CustomEntity duck = make(DuckEntity.entity, world, 0, 64, 0);
		PaintedDuckEntity.CustomEntity painted = make(PaintedDuckEntity.entity, world, 0, 64, 0);
		WhistlingDuckEntity.CustomEntity whistling = make(WhistlingDuckEntity.entity, world, 0, 64, 0);
		// assertSame compares identity, so the entity must return the registry's own instances.
		assertSame(quack, killer.func_184639_G());
		assertSame(hit, killer.func_184601_bQ(GENERIC));
		assertSame(death, killer.func_184615_bR());
		// The four plain ducks all share the killer duck's quack as their ambient sound.
		for (SoundEvent s : new SoundEvent[] { mallard.func_184639_G(), duck.func_184639_G(), painted.func_184639_G(), whistling.func_184639_G() })
			assertSame(quack, s);
		// Hurt then killed: the entity plays its own hurt and death sounds.
		mallard.func_70097_a(GENERIC, 1);
		assertSame(hit, mallard.getLastPlayedSound());
		mallard.func_70097_a(GENERIC, 100);
		assertSame(death, mallard.getLastPlayedSound());
	}

	@Test
	void breedingFoodAndOffspringFollowEachAnimal() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		KillerDuckEntity.CustomEntity killer = make(KillerDuckEntity.entity, world, 0, 64, 0);
		MallardDuckEntity.CustomEntity mallard = make(MallardDuckEntity.entity, world, 0, 64, 0);
		// The same item is refused by the killer duck but accepted by the mallard, and the item
		// the sprout drops is refused by the mallard.
		assertFalse(killer.func_70877_b(new ItemStack(Items.field_151014_N)));
		assertTrue(mallard.func_70877_b(new ItemStack(Items.field_151014_N)));
		assertFalse(mallard.func_70877_b(new ItemStack(Items.field_151016_H)));
		// Each parent breeds with itself here; only the child's type is checked.
		assertSame(MallardDuckEntity.entity, mallard.func_241840_a(world, mallard).getType());
		assertSame(KillerDuckEntity.entity, killer.func_241840_a(world, killer).getType());
		// Three of these four types are the CowEntity subclasses shown above; each must produce a
		// child of its own type.
		for (EntityType<?> cow : Arrays.asList(CrimsonMoongusEntity.entity, WarpedMoongusEntity.entity, MoobloomEntity.entity, MoolliumEntity.entity)) {
			AgeableEntity parent = make(cow, world, 0, 64, 0);
			assertSame(cow, parent.func_241840_a(world, parent).getType(), cow.getRegistryName().toString());
		}
	}

	@Test
	void aHurtSproutFightsBack() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		// Each of the five sprout types needs both a HurtByTargetGoal in its target list and a
		// MeleeAttackGoal in its goal list; only the second assertion names the type on failure.
		for (EntityType<?> type : Arrays.asList(DesertSproutEntity.entity, JasmineSproutEntity.entity, JasperSproutEntity.entity, SnowSproutEntity.entity,
				WaterSproutEntity.entity)) {
			MobEntity sprout = make(type, world, 0, 64, 0);
			assertTrue(sprout.getTargetSelector().getGoals().stream().anyMatch(e -> e.getGoal() instanceof HurtByTargetGoal));
			assertTrue(sprout.getGoalSelector().getGoals().stream().anyMatch(e -> e.getGoal() instanceof MeleeAttackGoal),
					type.getRegistryName().toString());
		}
	}

	@Test
	void aSproutIgnoresCactusDamageAndDropsGunpowderOnDeath() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		DesertSproutEntity.CustomEntity sprout = make(DesertSproutEntity.entity, world, 3, 64, 3);
		// This source is refused, leaving health at 20.
		assertFalse(sprout.func_70097_a(DamageSource.field_76367_g, 5));
		assertEquals(20.0F, sprout.getHealth());
		assertTrue(sprout.isPersistent());
		// 100 generic damage kills it; the fresh world holds no other items, so every ItemEntity
		// found comes from this death.
		sprout.func_70097_a(GENERIC, 100);
		assertFalse(sprout.isAlive());
		List<ItemEntity> drops = world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e)
				.collect(Collectors.toList());
		// Exactly one stack, of one item.
		assertEquals(1, drops.size());
		assertSame(Items.field_151016_H, drops.get(0).getItem().func_77973_b());
		assertEquals(1, drops.get(0).getItem().getCount());
	}

	@Test
	void aPlayersRightClickMountsASproutAndTheRiderSteers() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		DesertSproutEntity.CustomEntity sprout = make(DesertSproutEntity.entity, world, 0, 64, 0);
		PlayerEntity player = player(world);
		// The right click both returns CONSUME and mounts the player as the first passenger.
		assertEquals(ActionResultType.CONSUME, sprout.interact(player, Hand.MAIN_HAND));
		assertSame(sprout, player.getRidingEntity());
		assertSame(player, sprout.func_184188_bt().get(0));
		// Rider input: yaw 90, pitch 40, forward 1.
		player.field_70177_z = 90.0F;
		player.field_70125_A = 40.0F;
		player.field_191988_bg = 1.0F;
		// One travel step copies the rider's yaw, halves its pitch (40 to 20) and raises step
		// height to 1.
		sprout.func_213352_e(Vector3d.ZERO);
		assertEquals(90.0F, sprout.field_70177_z);
		assertEquals(20.0F, sprout.field_70125_A);
		assertEquals(1.0F, sprout.field_70138_W);
		// Forward input at the movement speed (0.17) along the rider's yaw.
		double dx = sprout.func_226277_ct_();
		double dz = sprout.func_226281_cx_();
		assertEquals(0.17, Math.sqrt(dx * dx + dz * dz), 1e-6);
		assertTrue(sprout.field_70721_aZ > 0.0F, "legs swing while moving");
		// Without a rider the sprout walks by itself with its normal step height.
		player.stopRiding();
		sprout.func_213352_e(Vector3d.ZERO);
		assertEquals(0.5F, sprout.field_70138_W);
		assertEquals(0.02F, sprout.field_70747_aH);
	}

	private static boolean baseTicksPlant(LivingEntity sprout, World world, BlockPos at, Block plant) {
		// Stops at the first tick that finds the plant at at; a false result means all 2500 ticks
		// missed.
		for (int i = 0; i < TICKS; i++) {
			sprout.func_70030_z();
			if (world.func_180495_p(at).func_177230_c() == plant)
				return true;
		}
		return false;
	}

	@Test
	void desertAndJasperSproutsPlantOnTheirGroundOnTheServerOnly() {
		// Over sand at negative coordinates: the sprout's own (floored) cell gets a dead bush.
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		// Flooring -0.5 gives -1, so the sprout's cell is (-1,64,-1) over this sand; truncating
		// toward zero would give (0,64,0) instead.
		world.setBlockState(new BlockPos(-1, 63, -1), Blocks.field_150354_m.func_176223_P());
		LivingEntity desert = make(DesertSproutEntity.entity, world, -0.5, 64, -0.5);
		assertTrue(baseTicksPlant(desert, world, new BlockPos(-1, 64, -1), Blocks.field_196555_aI));
		// Over stone nothing grows.
		ServerWorld stone = new ServerWorld(World.field_234918_g_);
		stone.setBlockState(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
		assertFalse(baseTicksPlant(make(DesertSproutEntity.entity, stone, 0.5, 64, 0.5), stone, new BlockPos(0, 64, 0), Blocks.field_196555_aI));
		// On the client side nothing is planted.
		World client = new World(World.field_234918_g_, true) {
		};
		client.setBlockState(new BlockPos(0, 63, 0), Blocks.field_150354_m.func_176223_P());
		assertFalse(baseTicksPlant(make(DesertSproutEntity.entity, client, 0.5, 64, 0.5), client, new BlockPos(0, 64, 0), Blocks.field_196555_aI));
		// The jasper sprout plants a jasper bulb over grass, and none over sand.
		ServerWorld grass = new ServerWorld(World.field_234918_g_);
		grass.setBlockState(new BlockPos(2, 63, 2), Blocks.field_196658_i.func_176223_P());
		grass.setBlockState(new BlockPos(5, 63, 5), Blocks.field_150354_m.func_176223_P());
		assertTrue(baseTicksPlant(make(JasperSproutEntity.entity, grass, 2.5, 64, 2.5), grass, new BlockPos(2, 64, 2), JasperBulbGS3Block.block));
		assertFalse(baseTicksPlant(make(JasperSproutEntity.entity, grass, 5.5, 64, 5.5), grass, new BlockPos(5, 64, 5), JasperBulbGS3Block.block));
	}

	@Test
	void theSaguaroCuticleHurtsWhatTouchesItButNotASprout() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockPos pos = new BlockPos(0, 64, 0);
		world.setBlockState(pos, SaguaroCuticleBlock.block.func_176223_P());
		LivingEntity duck = make(KillerDuckEntity.entity, world, 0.5, 65, 0.5);
		LivingEntity sprout = make(DesertSproutEntity.entity, world, 0.5, 65, 0.5);
		// Invokes func_196262_a directly for each entity rather than moving them into the block.
		SaguaroCuticleBlock.block.func_196262_a(world.func_180495_p(pos), world, pos, duck);
		SaguaroCuticleBlock.block.func_196262_a(world.func_180495_p(pos), world, pos, sprout);
		// The duck loses 1 of its 8 health; the sprout keeps all 20.
		assertEquals(7.0F, duck.getHealth());
		assertEquals(20.0F, sprout.getHealth());
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void everyEntityTypeHasARendererWithItsTexture() {
		// Entities for the renderers are created in a client-side world.
		World client = new World(World.field_234918_g_, true) {
		};
		for (EntityType<?> type : mofTypes()) {
			IRenderFactory<?> factory = RenderingRegistry.getRenderFactory(type);
			// A type with no render factory fails here, named by its toString.
			assertNotNull(factory, type.toString());
			EntityRenderer renderer = factory.createRenderFor(new EntityRendererManager());
			ResourceLocation texture = renderer.func_110775_a(type.func_200721_a(client));
			// The texture must be mof:textures/ plus the type's path plus .png, so renaming a type
			// also renames its expected texture.
			assertEquals("mof:textures/" + type.getRegistryName().getPath() + ".png", texture.toString());
		}
	}

	private static boolean spawns(String biome, EntityClassification classification, EntityType<?> type) {
		// Looks the biome up by id and matches spawners by type identity within the given
		// classification only.
		MobSpawnInfo info = ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).getMobSpawnInfo();
		return info.getSpawners(classification).stream().anyMatch(s -> s.getType() == type);
	}

	@Test
	void biomeSpawnsAndSpawnPlacementFollowTheFiles() {
		// The classification matters: the desert sprout is listed as AMBIENT in the saguaro desert
		// and the mallard as CREATURE in the lavender fields, and the crossed checks are false.
		assertTrue(spawns("mof:lavender_fields", EntityClassification.CREATURE, MallardDuckEntity.entity));
		assertTrue(spawns("mof:saguaro_desert", EntityClassification.AMBIENT, DesertSproutEntity.entity));
		assertFalse(spawns("mof:lavender_fields", EntityClassification.AMBIENT, DesertSproutEntity.entity));
		assertFalse(spawns("mof:saguaro_desert", EntityClassification.CREATURE, MallardDuckEntity.entity));
		// The desert sprout's placement has no restrictions, while the killer and mallard ducks
		// have no placement entry at all.
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				EntitySpawnPlacementRegistry.getEntry(DesertSproutEntity.entity).getPlacementType());
		assertNull(EntitySpawnPlacementRegistry.getEntry(KillerDuckEntity.entity));
		assertNull(EntitySpawnPlacementRegistry.getEntry(MallardDuckEntity.entity));
		// The moobloom stands on grass only.
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		world.setBlockState(new BlockPos(0, 63, 0), Blocks.field_196658_i.func_176223_P());
		world.setBlockState(new BlockPos(3, 63, 0), Blocks.field_150348_b.func_176223_P());
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.getEntry(MoobloomEntity.entity).getPlacementType());
		// Grass below the spawn cell passes and stone at (3,63,0) fails; the Random is seeded,
		// though the moobloom predicate never reads it.
		assertTrue(EntitySpawnPlacementRegistry.canSpawnAt(MoobloomEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), new Random(1)));
		assertFalse(EntitySpawnPlacementRegistry.canSpawnAt(MoobloomEntity.entity, world, SpawnReason.NATURAL, new BlockPos(3, 64, 0), new Random(1)));
		// The crimson moongus stands on crimson nylium, its biome's ground.
		world.setBlockState(new BlockPos(6, 63, 0), Blocks.field_235381_mu_.func_176223_P());
		// Crimson nylium at (6,63,0) passes, while the grass cell that suits the moobloom fails
		// for the crimson moongus.
		assertTrue(EntitySpawnPlacementRegistry.canSpawnAt(CrimsonMoongusEntity.entity, world, SpawnReason.NATURAL, new BlockPos(6, 64, 0), new Random(1)));
		assertFalse(EntitySpawnPlacementRegistry.canSpawnAt(CrimsonMoongusEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), new Random(1)));
	}
}
