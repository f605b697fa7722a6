/*
 * Builds a desert-category biome with no rain, registers it as mof:red_desert_hills, and adds it
 * to Forge's desert biome pool. The constructor puts a nested handler on the mod event bus. When
 * the biome registry event fires, the handler assembles ambience, surface, structure, decoration
 * and spawn settings, builds the Biome, stores it in the shared static field and registers it.
 * Later, init reads that same field to tag the biome in BiomeDictionary and add it to
 * BiomeManager. It therefore depends on the registry event having run first, and Forge fires that
 * event before common setup.
 */
package obvalin.mof.world.biome;

import obvalin.mof.MofModElements;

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
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@MofModElements.ModElement.Tag
public class RedDesertHillsBiome extends MofModElements.ModElement {
	/**
	 * Written once by the registration handler and read by init; it stays null until the biome
	 * registry event has run.
	 */
	public static Biome biome;

	/**
	 * The handler must be registered here, during construction, so that it is on the mod bus
	 * before RegistryEvent.Register<Biome> fires; if it were added after that event, the biome
	 * would never be built.
	 */
	public RedDesertHillsBiome(MofModElements instance) {
		super(instance, 837);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Builds and registers only when the field is still unset, so a repeated event cannot
			// create a second Biome object under the same name.
			if (RedDesertHillsBiome.biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
						.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-6729170)
						.func_242541_f(-6729170).func_235238_a_();
				// SurfaceBuilderConfig takes the top, under and underwater block states; the top
				// layer uses one block and the two lower layers share another.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196611_F.func_176223_P(),
										Blocks.field_180395_cM.func_176223_P(), Blocks.field_180395_cM.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244155_u);
				// Every decoration below goes into the VEGETAL_DECORATION stage and runs there in
				// the order it is added. NoiseDependant(-0.8D, 5, 3) makes the count depend on
				// noise: 5 where noise is below -0.8, and 3 otherwise.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 3))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
								.func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// This cluster and the next one use identical settings; only the block state they
				// place differs.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_
						.func_225566_b_(new BlockClusterFeatureConfig.Builder(
								new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()),
								SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_
						.func_225566_b_(new BlockClusterFeatureConfig.Builder(
								new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()),
								SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_().func_227322_d_()));
				// SphereReplaceConfig replaces only the blocks in its target list, which holds the
				// same two states used by the surface config, so these patches overwrite surface
				// material and nothing else. The next feature differs only in its block and in the
				// upper spread argument (3 instead of 4).
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(),
										FeatureSpread.func_242253_a(2, 4), 2, ImmutableList
												.of(Blocks.field_196611_F.func_176223_P(), Blocks.field_180395_cM.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
										FeatureSpread.func_242253_a(2, 3), 2, ImmutableList
												.of(Blocks.field_196611_F.func_176223_P(), Blocks.field_180395_cM.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
				// A ColumnBlockPlacer stacks the block into a column, whereas the clusters above
				// each place a single block per position with SimpleBlockPlacer.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150434_aF.func_176223_P()),
										new ColumnBlockPlacer(1, 2)).func_227315_a_(4).func_227317_b_().func_227322_d_()));
				// These shared helpers append to the same builder, so their features add to the
				// ones configured above and do not replace them.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243722_af(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243722_af(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243751_k(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// Spawner arguments are entity type, weight, and minimum and maximum group size.
				// The creature entry spawns in groups of 2 to 4, and the two monster entries are
				// weighted 7 to 1 against each other.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200736_ab, 12, 2, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200763_C, 7, 1, 3));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200797_k, 1, 1, 1));
				// Both builders are read only here, so every feature and spawn must be added
				// before this call. The floats 0.4f and 0.53f are the only builder values that
				// differ from RedSandDunesBiome.
				RedDesertHillsBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.DESERT)
						.func_205421_a(0.4f).func_205420_b(0.53f).func_205414_c(1.7f).func_205417_d(0.0f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
						.func_242455_a();
				// setRegistryName returns the biome itself, so the name is attached and the same
				// object is registered in one expression.
				event.getRegistry().register(RedDesertHillsBiome.biome.setRegistryName("mof:red_desert_hills"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Builds a RegistryKey from the world-gen registry's entry for the static biome object, so
		// this relies on the registry event having already set the field.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] {BiomeDictionary.Type.SANDY, BiomeDictionary.Type.HOT, BiomeDictionary.Type.SPARSE});
		// The weight of 7 equals the weight RedSandDunesBiome uses, so the two biomes are chosen
		// equally often relative to each other within the DESERT pool.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 7));
	}
}
