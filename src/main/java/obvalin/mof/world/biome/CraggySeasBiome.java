/*
 * Builds and registers a cold, wet ocean biome whose surface is covered in shale, then enters it
 * into Forge's biome dictionary and climate lists. The constructor subscribes a handler to the mod
 * event bus. When biomes are registered, that handler assembles the visual settings, the surface
 * and feature settings and the mob spawns through three builders, combines them into one Biome,
 * and stores it in the static field. Common setup then reads that stored biome to find its
 * registry key. This means registration has to happen before setup.
 */
package obvalin.mof.world.biome;

import obvalin.mof.MofModElements;
import obvalin.mof.block.ShaleBlock;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.ColumnBlockPlacer;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@MofModElements.ModElement.Tag
public class CraggySeasBiome extends MofModElements.ModElement {
	/**
	 * Set once by the registration handler and read later by init to find this biome's registry
	 * key; it stays null until the registry event has fired.
	 */
	public static Biome biome;
	public CraggySeasBiome(MofModElements instance) {
		super(instance, 1789);
		// Subscribing in the constructor means the handler is on the mod bus before Forge fires
		// its registry events, and Forge fires those before common setup.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The registry key is not stored. It is looked up from the biome object kept in the static
		// field, so this depends on registerBiomes having run first. The four dictionary types let
		// other code that queries by type find this biome.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.COLD, BiomeDictionary.Type.WET, BiomeDictionary.Type.OCEAN, BiomeDictionary.Type.WATER});
		// Weight 5 is relative to the other entries in the WARM list: an entry with weight 10 in
		// that list would be chosen about twice as often as this biome.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 5));
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check makes construction and registration happen at most once, even if the
			// handler sees the event again.
			if (biome == null) {
				// The colour-like settings are plain int arguments to the ambience builder; the
				// final call turns them into the immutable ambience object used below.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(-9205565).func_235248_c_(329011)
						.func_242539_d(7972607).func_242540_e(10387789).func_242541_f(9470285).func_235238_a_();
				// The surface uses one vanilla block on top, with ShaleBlock for both the layer
				// beneath and the layer under water. ShaleBlock.block must already be set here,
				// which holds because Forge registers blocks before biomes.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(),
								ShaleBlock.block.func_176223_P(), ShaleBlock.block.func_176223_P())));
						// Each structure feature added here becomes eligible to start in this
						// biome once the settings are built.
						biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
						biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
						biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
						biomeGenerationSettings.func_242516_a(StructureFeatures.field_244155_u);
						// All custom decorations go into VEGETAL_DECORATION, and within a stage
						// features are kept in the order they are added, so this one is placed
						// before the clusters and disks that follow.
						biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
										.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
						// This cluster and the next one share the same cluster builder settings
						// and differ only in the block placed.
						biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
												.func_227315_a_(2).func_227317_b_().func_227322_d_()));
						biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
												.func_227315_a_(2).func_227317_b_().func_227322_d_()));
						// The replacement list holds the same two states the surface builder lays
						// down, so these disks only overwrite this biome's own top and under
						// layers. The next disk uses a different block and spread but the same
						// targets.
						biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_202285_ae
										.func_225566_b_(
												new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(2, 4), 2,
														ImmutableList.of(Blocks.field_150354_m.func_176223_P(), ShaleBlock.block.func_176223_P())))
										.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
						biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_202285_ae
										.func_225566_b_(
												new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2,
														ImmutableList.of(Blocks.field_150354_m.func_176223_P(), ShaleBlock.block.func_176223_P())))
										.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
						// A column placer stacks blocks vertically instead of placing one block
						// per spot, unlike the simple placer used by the clusters above.
						biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150434_aF.func_176223_P()), new ColumnBlockPlacer(1, 2))
												.func_227315_a_(1).func_227317_b_().func_227322_d_()));
						// The vanilla default feature groups are appended after the custom
						// additions, so within the same stage they come later.
						DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
						DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
						DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
						DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
						DefaultBiomeFeatures.func_243725_ai(biomeGenerationSettings);
							MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
									// Spawner arguments are entity, weight, and minimum and
									// maximum group size. If only these two creature entries
									// compete, the second is picked 20 of every 32 times (20
									// against 12), spawning groups of 4 to 7.
									mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200749_ao, 12, 2, 4));
									mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_203780_j, 20, 4, 7));
									// The biome is built from all three finished builders.
									// RainType.RAIN and Category.OCEAN are fixed here alongside
									// the numeric climate values.
									biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.OCEAN)
									.func_205421_a(-0.6f).func_205420_b(0.25f).func_205414_c(0.8f).func_205417_d(0.8f).func_235097_a_(effects)
									.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
									// The stored biome is given the "mof" namespace before
									// registration, and init later reads its registry key.
									event.getRegistry().register(biome.setRegistryName("mof:craggy_seas"));
					}
		}
	}
}
