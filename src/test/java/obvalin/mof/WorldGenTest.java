/*
 * Checks world generation in a started game. Each name in FEATURES must be registered as a feature
 * with a _match rule type and a configured ore feature that places the block of the same name.
 * Biome loading must put the expected mof ores into named vanilla and mof biomes. The budding alum
 * vein may only replace alum, and only in the overworld, and budding alum must grow small clusters
 * on its open sides. Biomes must carry their climate, spawns, ambience, dictionary types and
 * exactly one weighted pool entry. Tests that write blocks use their own ServerWorld.
 */
package obvalin.mof;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import obvalin.mof.block.AlumBlock;
import obvalin.mof.block.AlumSaltClusterSmallBlock;
import obvalin.mof.block.AlumSaltClusterSmallInvBlock;
import obvalin.mof.block.BuddingAlumBlock;
import obvalin.mof.entity.MallardDuckEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;

/** World generation: the twelve ore and stone features, the budding alum growth and the 77 biomes. */
public class WorldGenTest {
	/**
	 * The twelve expected feature paths in the mof namespace; each also names a block, and with
	 * _match added, a rule type.
	 */
	private static final List<String> FEATURES = Arrays.asList("ashen_diamond_ore", "ashen_stone", "ashen_sulphur_ore", "ashen_uraninite_ore", "budding_alum", "crag",
			"latite_quartz_ore", "limestone", "mud", "pholite", "pholite_uraninite_ore", "prismarine_crystal_ore");

	@BeforeAll
	static void start() {
		Main.start();
	}

	private static Biome biome(String id) {
		// Fails at once with the id as its message when the biome is missing, instead of failing
		// later in the caller.
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(id));
		assertNotNull(biome, id);
		return biome;
	}

	/** The mof feature names a biome holds among its underground ores, read through the suppliers. */
	private static Set<String> modOres(String biomeId) {
		// Uses a TreeSet so the comparison with set() ignores the order in which features were
		// added.
		Set<String> names = new TreeSet<>();
		// Reads the suppliers for the underground-ores stage; each must give a configured feature
		// rather than null.
		for (Supplier<ConfiguredFeature<?, ?>> supplier : biome(biomeId).getGenerationSettings().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)) {
			ConfiguredFeature<?, ?> feature = supplier.get();
			assertNotNull(feature, biomeId + " holds an unset configured feature");
			ResourceLocation name = feature.getFeature().getRegistryName();
			if (!name.getNamespace().equals("mof"))
				continue;
			// A mof feature added twice to the same biome fails here, because add returns false
			// for a duplicate.
			assertTrue(names.add(name.getPath()), name + " added twice to " + biomeId);
			// The supplier must give the very object registered under that name in
			// WorldGenRegistries.field_243653_e.
			assertSame(WorldGenRegistries.field_243653_e.getValue(name), feature, name + " in " + biomeId);
		}
		return names;
	}

	private static Set<String> set(String... names) {
		return new TreeSet<>(Arrays.asList(names));
	}

	@Test
	void twelveFeaturesAreRegisteredWithRuleTypesAndConfiguredFeatures() {
		// The mof feature keys must equal FEATURES exactly, with nothing extra and nothing absent.
		Set<String> registered = ForgeRegistries.FEATURES.getKeys().stream().filter(key -> key.getNamespace().equals("mof")).map(ResourceLocation::getPath)
				.collect(Collectors.toCollection(TreeSet::new));
		assertEquals(new TreeSet<>(FEATURES), registered);
		for (String name : FEATURES) {
			ResourceLocation id = new ResourceLocation("mof", name);
			assertNotNull(Registry.field_218363_D.getValue(new ResourceLocation("mof", name + "_match")), name + "_match");
			ConfiguredFeature<?, ?> configured = WorldGenRegistries.field_243653_e.getValue(id);
			assertNotNull(configured, name);
			assertSame(ForgeRegistries.FEATURES.getValue(id), configured.getFeature(), name);
			OreFeatureConfig config = (OreFeatureConfig) configured.getConfig();
			// The vein places its own block, and its rule is the registered match type's rule.
			assertSame(ForgeRegistries.BLOCKS.getValue(id), config.state.func_177230_c(), name);
			// The config's target must be the same object that the registered _match type's
			// codec().decode() returns.
			assertSame(config.target, Registry.field_218363_D.getValue(new ResourceLocation("mof", name + "_match")).codec().decode(), name);
		}
	}

	@Test
	void biomeLoadingAddsTheFeaturesToTheirNamedBiomes() {
		assertEquals(set("budding_alum", "crag", "latite_quartz_ore", "limestone"), modOres("mof:salt_flat"));
		// Plains get only the two common ores, while desert and swamp each add one more.
		assertEquals(set("latite_quartz_ore", "limestone"), modOres("minecraft:plains"));
		// Vanilla biomes are named without a namespace in the feature files.
		assertEquals(set("budding_alum", "latite_quartz_ore", "limestone"), modOres("minecraft:desert"));
		assertEquals(set("latite_quartz_ore", "limestone", "mud"), modOres("minecraft:swamp"));
		assertEquals(set("ashen_diamond_ore", "ashen_stone", "ashen_sulphur_ore", "ashen_uraninite_ore", "latite_quartz_ore", "limestone", "pholite",
				"pholite_uraninite_ore"), modOres("mof:ashen_desert"));
		assertEquals(set("latite_quartz_ore", "limestone", "prismarine_crystal_ore"), modOres("mof:prismaric_seas"));
	}

	/** Fills a cube around the centre: alum where x+y+z is even, stone where it is odd. */
	private static Map<BlockPos, BlockState> fillAlumAndStone(ServerWorld world, BlockPos centre) {
		Map<BlockPos, BlockState> before = new HashMap<>();
		// Covers 13 cells per axis, from -6 to +6, for 2197 in all. Java's % gives -1 for odd
		// negative sums, which still counts as odd, so (-6, -6, -6) with sum -18 is alum and (-6,
		// -6, -5) is stone.
		for (int dx = -6; dx <= 6; dx++)
			for (int dy = -6; dy <= 6; dy++)
				for (int dz = -6; dz <= 6; dz++) {
					BlockPos at = new BlockPos(centre.func_177958_n() + dx, centre.func_177956_o() + dy, centre.func_177952_p() + dz);
					Block block = (dx + dy + dz) % 2 == 0 ? AlumBlock.block : Blocks.field_150348_b;
					world.func_180501_a(at, block.func_176223_P(), 3);
					// Stores the state read back from the world, so the later assertSame calls
					// compare against the stored object.
					before.put(at, world.func_180495_p(at));
				}
		return before;
	}

	@Test
	void buddingAlumVeinReplacesOnlyAlumAndOnlyInTheOverworld() {
		ConfiguredFeature<?, ?> vein = WorldGenRegistries.field_243653_e.getValue(new ResourceLocation("mof:budding_alum"));
		BlockPos centre = new BlockPos(0, 40, 0);
		// Runs the vein on a fresh world for each of five seeds, so different placements are
		// covered.
		for (long seed = 0; seed < 5; seed++) {
			ServerWorld world = new ServerWorld(World.field_234918_g_);
			Map<BlockPos, BlockState> before = fillAlumAndStone(world, centre);
			assertTrue(vein.generate(world, null, new Random(seed), centre));
			int budding = 0;
			// Every cell either became budding alum, in which case it must have held alum before,
			// or still holds the identical state object.
			for (Map.Entry<BlockPos, BlockState> entry : before.entrySet()) {
				BlockState now = world.func_180495_p(entry.getKey());
				if (now.func_177230_c() == BuddingAlumBlock.block) {
					assertSame(AlumBlock.block, entry.getValue().func_177230_c(), "budding alum replaced a non-alum block");
					budding++;
				} else {
					assertSame(entry.getValue(), now);
				}
			}
			assertTrue(budding >= 1);
		}
		// In the nether the same vein returns false and leaves every state unchanged.
		ServerWorld nether = new ServerWorld(World.THE_NETHER);
		Map<BlockPos, BlockState> before = fillAlumAndStone(nether, centre);
		assertFalse(vein.generate(nether, null, new Random(0), centre));
		for (Map.Entry<BlockPos, BlockState> entry : before.entrySet())
			assertSame(entry.getValue(), nether.func_180495_p(entry.getKey()));
	}

	@Test
	void buddingAlumGrowsSmallClustersOnItsFreeSides() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockPos pos = new BlockPos(10, 30, 10);
		BlockPos occupied = new BlockPos(11, 30, 10);
		BlockState budding = BuddingAlumBlock.block.func_176223_P();
		world.func_180501_a(pos, budding, 3);
		world.func_180501_a(occupied, Blocks.field_150348_b.func_176223_P(), 3);
		// Each free side fills with chance 0.7 per tick: 6 * 0.3^25 < 1e-9 that one stays empty.
		for (int i = 0; i < 25; i++)
			BuddingAlumBlock.block.func_225542_b_(world.func_180495_p(pos), world, pos, new Random(i));
		// The budding block keeps its exact state, and the stone neighbour at +x keeps its block.
		assertSame(budding, world.func_180495_p(pos));
		assertSame(Blocks.field_150348_b, world.func_180495_p(occupied).func_177230_c());
		Block small = AlumSaltClusterSmallBlock.block;
		Block inv = AlumSaltClusterSmallInvBlock.block;
		// All five open sides fill: below Inv on Y, above plain on Y, -z plain on Z, +z Inv on Z,
		// and -x Inv on X.
		assertCluster(world, new BlockPos(10, 29, 10), inv, Direction.Axis.Y);
		assertCluster(world, new BlockPos(10, 31, 10), small, Direction.Axis.Y);
		assertCluster(world, new BlockPos(10, 30, 9), small, Direction.Axis.Z);
		assertCluster(world, new BlockPos(10, 30, 11), inv, Direction.Axis.Z);
		assertCluster(world, new BlockPos(9, 30, 10), inv, Direction.Axis.X);
	}

	private static void assertCluster(ServerWorld world, BlockPos pos, Block block, Direction.Axis axis) {
		BlockState state = world.func_180495_p(pos);
		assertSame(block, state.func_177230_c(), pos.toString());
		assertEquals(axis, state.func_177229_b(BlockStateProperties.field_208148_A), pos.toString());
	}

	@Test
	void biomesAreRegisteredWithTheirClimateSpawnsAndAmbience() {
		// Exactly 77 biomes must be in the mof namespace.
		assertEquals(77, ForgeRegistries.BIOMES.getKeys().stream().filter(key -> key.getNamespace().equals("mof")).count());
		Biome snowyPine = biome("mof:snowy_pine_forest");
		// Snowy pine forest has snow at temperature -1, and salt flat has no rain, the DESERT
		// category and temperature 2.0.
		assertEquals(Biome.RainType.SNOW, snowyPine.getPrecipitation());
		assertEquals(-1f, snowyPine.getTemperature());
		Biome saltFlat = biome("mof:salt_flat");
		assertEquals(Biome.RainType.NONE, saltFlat.getPrecipitation());
		assertEquals(Biome.Category.DESERT, saltFlat.getCategory());
		assertEquals(2.0f, saltFlat.getTemperature());

		MobSpawnInfo ashForest = biome("mof:ash_forest").getMobSpawnInfo();
		// The list comparison is in order, so these two creature types must come in this sequence,
		// and the first one has weight 20.
		List<EntityType<?>> creatures = ashForest.getSpawners(EntityClassification.CREATURE).stream().map(MobSpawnInfo.Spawners::getType).collect(Collectors.toList());
		assertEquals(Arrays.asList(EntityType.field_200725_aD, EntityType.field_200798_l), creatures);
		assertEquals(20, ashForest.getSpawners(EntityClassification.CREATURE).get(0).getWeight());

		Set<String> mallards = new TreeSet<>();
		// Collects every biome path, from any namespace, that has a creature spawner for the
		// mallard; the result must be exactly these eleven.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (MobSpawnInfo.Spawners spawner : biome.getMobSpawnInfo().getSpawners(EntityClassification.CREATURE))
				if (spawner.getType() == MallardDuckEntity.entity)
					mallards.add(biome.getRegistryName().getPath());
		assertNotNull(MallardDuckEntity.entity);
		assertEquals(set("ashen_mountains", "ashen_volcano", "enchanted_moorland", "granite_flats", "granite_peaks", "lavender_fields", "moorland", "mud_flats",
				"zelkova_clearing", "zelkova_forest", "zelkova_plateau"), mallards);

		// All three ashen biomes must share the same registered geigerashen sound object as their
		// ambient sound.
		Object geiger = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mof:geigerashen"));
		assertNotNull(geiger);
		for (String ashen : new String[] { "mof:ashen_desert", "mof:ashen_mountains", "mof:ashen_volcano" })
			assertSame(geiger, biome(ashen).getAmbience().getAmbientSound(), ashen);
	}

	@Test
	void commonSetupPutsEachBiomeInItsDictionaryTypesAndOnePool() {
		Set<RegistryKey<Biome>> pooled = new HashSet<>();
		// Walks every pool type. Each entry needs a positive weight, and a key found in two pools
		// fails at add.
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type)) {
				assertTrue(entry.getWeight() > 0, entry.getKey().toString());
				assertTrue(pooled.add(entry.getKey()), entry.getKey() + " is in two pools");
			}
		// Each mof biome must have at least one dictionary type and appear in some pool.
		for (ResourceLocation id : ForgeRegistries.BIOMES.getKeys()) {
			if (!id.getNamespace().equals("mof"))
				continue;
			RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, id);
			assertFalse(BiomeDictionary.getTypes(key).isEmpty(), id.toString());
			assertTrue(pooled.contains(key), id + " is in no pool");
		}
		// The glacier's dictionary types must be exactly MOUNTAIN, WASTELAND and COLD, and its ICY
		// pool entry must have weight 4.
		RegistryKey<Biome> glacier = RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("mof:glacier"));
		assertEquals(new HashSet<>(Arrays.asList(BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.WASTELAND, BiomeDictionary.Type.COLD)),
				BiomeDictionary.getTypes(glacier));
		BiomeManager.BiomeEntry entry = BiomeManager.getBiomes(BiomeManager.BiomeType.ICY).stream().filter(e -> e.getKey() == glacier).findFirst().orElse(null);
		assertNotNull(entry);
		assertEquals(4, entry.getWeight());
	}
}
