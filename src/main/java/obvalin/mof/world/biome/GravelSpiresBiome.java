/*
 * Builds and registers a third biome, mof:gravel_spires, with the same two-step wiring as the
 * granite biomes. A mod-bus handler assembles the Biome once on the biome registry event and
 * stores it in the static field. At common setup, init turns it into a registry key for Forge's
 * biome dictionary and the warm spawn list. Unlike those biomes, one block state fills every
 * surface layer, more structures and several custom decorations are added, only one creature spawn
 * entry is set, and the category is ocean.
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
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@MofModElements.ModElement.Tag
public class GravelSpiresBiome extends MofModElements.ModElement {
	/**
	 * Null until the registry handler has built the biome. init dereferences it through the
	 * registry lookup, so the handler must run first.
	 */
	public static Biome biome;
	public GravelSpiresBiome(MofModElements instance) {
		super(instance, 1605);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Same handler pattern as the granite biomes. The null check makes a repeated registry event a
	 * no-op instead of a second registration.
	 */
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// the biome is built and registered only once
			if (GravelSpiresBiome.biome == null) {
				// Only the last two values differ from the granite biomes' ambience, which repeats
				// -6694820 in both of those slots.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)
						.func_242539_d(7972607).func_242540_e(10387789).func_242541_f(9470285).func_235238_a_();
				// All three SurfaceBuilderConfig slots (top, under, underwater) get the same block
				// state, so the surface has no separate top layer.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150351_n.func_176223_P(),
								Blocks.field_150351_n.func_176223_P(), Blocks.field_150351_n.func_176223_P())));
				// Five structure entries are attached here, against three in the granite biomes.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244146_l);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244142_h);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244147_m);
				// Every custom decoration below goes into the vegetal decoration stage. Within
				// that stage they run in the order they are added, and the DefaultBiomeFeatures
				// sets are appended after them.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// Two near-identical patch entries follow. Each is a cluster of one block state
				// placed by SimpleBlockPlacer with the same builder settings; only the block
				// differs.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(
								(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_))
										.func_227315_a_(2).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(
								(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_))
										.func_227315_a_(2).func_227317_b_().func_227322_d_()));
				// SphereReplaceConfig takes the block to place, a radius spread, a half height of
				// 2, and the list of block states it may replace.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202285_ae
						.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(2, 4), 2,
								ImmutableList.of(Blocks.field_150351_n.func_176223_P(), Blocks.field_150351_n.func_176223_P())))
						.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
				// A second disk feature with a smaller spread (2 and 3 instead of 2 and 4). Its
				// placed block is the same state that fills the surface.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202285_ae
						.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2,
								ImmutableList.of(Blocks.field_150351_n.func_176223_P(), Blocks.field_150351_n.func_176223_P())))
						.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
				// ColumnBlockPlacer(1, 2) stacks this cluster's block into columns sized from its
				// two arguments, instead of placing single blocks as the patches above do.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(
								(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150434_aF.func_176223_P()), new ColumnBlockPlacer(1, 2)))
										.func_227315_a_(1).func_227317_b_().func_227322_d_()));
				// The seven helper calls here append their shared feature sets to the same builder
				// after the custom decorations.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243722_af(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243725_ai(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243740_e(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The only spawn entry: weight 12, with groups of 2 to 4.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200749_ao, 12, 2, 4));
				// Category OCEAN and the floats -0.9, 0.25 and 0.8 are where this build departs
				// from the granite biomes. Those use EXTREME_HILLS, 1.5 or 2.7, 0.03 or 1.03, and
				// 1.
				GravelSpiresBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.OCEAN)
						.func_205421_a(-0.9f).func_205420_b(0.25f).func_205414_c(0.8f).func_205417_d(0.8f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(GravelSpiresBiome.biome.setRegistryName("mof:gravel_spires"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Four dictionary types are added in one call, where the granite biomes add only MOUNTAIN.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), BiomeDictionary.Type.COLD, BiomeDictionary.Type.WET, BiomeDictionary.Type.OCEAN,
				BiomeDictionary.Type.WATER);
        // Weight 1 makes this the lightest of the three warm entries added by these elements:
        // beside 5 and 3 it would take 1 of every 9 picks.
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 1));
    }
}
