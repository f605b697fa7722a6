/*
 * Builds one rainless desert-category biome, registers it as mof:painted_desert, and adds it to
 * Forge's biome lists. The constructor puts a BiomeRegisterHandler on the mod event bus; when the
 * Biome registry event fires, the handler fills ambience, generation and spawn builders and stores
 * the finished biome in the static biome field. The surface and several features read
 * PaintedSandBlock.block, so that block must already exist when this handler runs. init, run at
 * common setup, reads the stored biome to tag it in BiomeDictionary and to add a DESERT
 * BiomeManager entry.
 */
package obvalin.mof.world.biome;

import obvalin.mof.MofModElements;
import obvalin.mof.block.PaintedSandBlock;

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
public class PaintedDesertBiome extends MofModElements.ModElement {
	/**
	 * Assigned only inside the registry handler and read by init; the handler's null check means a
	 * second registry event leaves the first biome in place.
	 */
	public static Biome biome;

	public PaintedDesertBiome(MofModElements instance) {
		super(instance, 1581);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Build and register the biome only once
			if (PaintedDesertBiome.biome == null) {
				// The first four ambience values match the other two biomes; only the two equal
				// values passed last differ.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
						.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-6716123).func_242541_f(-6716123)
						.func_235238_a_();
				// Feature Setup:
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(PaintedSandBlock.block.func_176223_P(),
								Blocks.field_150322_A.func_176223_P(), Blocks.field_150322_A.func_176223_P())));
				// Four structure entries, two more than OldGrowthRedwoodForestBiome adds; every
				// entry must be added before the builder is finished below.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244155_u);
				// The same vegetal chain that the other two biomes add second is added first here.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
								.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
								.func_242731_b(4));
				// Two block-cluster features share one builder chain and differ only in the block
				// state: field_150338_P here and field_150337_Q on the next line.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()),SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()),SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_().func_227322_d_()));
				// These sphere-replace patches list the painted sand state and field_150322_A as
				// targets, the same blocks the surface config places, so they work on this biome's
				// own ground. This patch uses field_150354_m with
				// FeatureSpread.func_242253_a(2,4); the next one uses field_150351_n with (2,3).
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,Feature.field_202285_ae.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(),FeatureSpread.func_242253_a(2,4),2,ImmutableList.of(PaintedSandBlock.block.func_176223_P(),Blocks.field_150322_A.func_176223_P())))															.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,Feature.field_202285_ae.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),FeatureSpread.func_242253_a(2,3),2,ImmutableList.of(PaintedSandBlock.block.func_176223_P(),Blocks.field_150322_A.func_176223_P())))															.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
				// field_150434_aF is placed through a ColumnBlockPlacer(1,2), so it can stack into
				// columns rather than single blocks, and uses func_227315_a_(1) where the clusters
				// above use 2.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150434_aF.func_176223_P()),new ColumnBlockPlacer(1,2)).func_227315_a_(1).func_227317_b_().func_227322_d_()));

				// A separate set of DefaultBiomeFeatures helpers from the redwood and bog biomes;
				// all take the shared builder.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243722_af(biomeGenerationSettings);

				// Spawn Setup:
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();

				// Two spawners: field_200736_ab as CREATURE with weight 12 in groups of 2 to 4,
				// and field_200763_C as MONSTER with weight 7 in groups of 1 to 3.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200736_ab, 12, 2, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200763_C, 7, 1, 3));

				// RainType.NONE and category DESERT set this biome apart from the other two, which
				// use RAIN and TAIGA; the float values are 0.2, 0.05, 2.0 and 0.0.
				PaintedDesertBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE)
						.func_205419_a(Biome.Category.DESERT).func_205421_a(0.2F).func_205420_b(0.05F)
						.func_205414_c(2.0F).func_205417_d(0.0F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The name is set on the same object that is registered, so init's later lookup of
				// this field finds the registered biome.
				event.getRegistry().register(PaintedDesertBiome.biome.setRegistryName("mof:painted_desert"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Tagged SANDY, HOT and SPARSE; the registry key is built from a lookup of the stored
		// biome, and that lookup is done again for the next call.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.SANDY, BiomeDictionary.Type.HOT, BiomeDictionary.Type.SPARSE});
		// Weight 5, the same weight the other two biomes use, but in the DESERT list instead of
		// COOL.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 5));
	}
}
