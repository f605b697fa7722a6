/*
 * Defines a biome registered as "mof:glacier" and adds it to Forge's biome lists. Construction
 * subscribes a nested handler to the mod event bus; on the Biome registry event it builds
 * ambience, surface, structure and decoration settings plus two spawn entries, keeps the Biome in
 * a static field and registers it. init reads that field on common setup to tag the biome as
 * MOUNTAIN, WASTELAND and COLD and add it to the ICY list, so it needs the registry event to have
 * run first.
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
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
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
public class GlacierBiome extends MofModElements.ModElement {
	/**
	 * Null until registerBiomes runs; init passes it to the registry lookup, so the call order
	 * matters.
	 */
	public static Biome biome;

	public GlacierBiome(MofModElements instance) {
		super(instance, 1853);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A repeated registry event returns here instead of replacing the stored biome and
			// registering it again.
			if (biome != null)
				return;
			// Only the last two values, both -13385668, differ from the ambience used by the other
			// two biomes in this package.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
					.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-13385668).func_242541_f(-13385668)
					.func_235238_a_();
			// The top layer is field_196604_cC and both lower slots are field_205164_gk; the
			// sphere-replace patches below list exactly these two states as their targets.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
							Blocks.field_196604_cC.func_176223_P(), Blocks.field_205164_gk.func_176223_P(),
							Blocks.field_205164_gk.func_176223_P())));
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					((Feature.field_227247_y_
							.func_225566_b_(
									Features.Configs.field_243980_d))
									.func_227228_a_(
											Features.Placements.field_244000_k)
							.func_227228_a_(
									Features.Placements.field_244001_l))
							.func_242731_b(
									4));
			// This cluster, the matching one below and the column cluster at the end get no
			// func_227228_a_ placement, unlike the other vegetal entries here.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					((Feature.field_227248_z_
							.func_225566_b_(
									(new net.minecraft.world.gen.feature.BlockClusterFeatureConfig.Builder(
											new net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider(
													(Blocks.field_150338_P.func_176223_P())),
											net.minecraft.world.gen.blockplacer.SimpleBlockPlacer.field_236447_c_))
											.func_227315_a_(2).func_227317_b_().func_227322_d_()))));
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					((Feature.field_227248_z_
							.func_225566_b_(
									(new net.minecraft.world.gen.feature.BlockClusterFeatureConfig.Builder(
											new net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider(
													(Blocks.field_150337_Q.func_176223_P())),
											net.minecraft.world.gen.blockplacer.SimpleBlockPlacer.field_236447_c_))
											.func_227315_a_(2).func_227317_b_().func_227322_d_()))));
			// SphereReplaceConfig replaces only blocks whose state is in the list, so the
			// field_150354_m patch can only land on the surface blocks set above; its spread is
			// func_242253_a(2, 4).
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					((Feature.field_202285_ae
							.func_225566_b_(
									(new net.minecraft.world.gen.feature.SphereReplaceConfig(
											Blocks.field_150354_m.func_176223_P(),
											net.minecraft.world.gen.feature.FeatureSpread.func_242253_a(2, 4),
											2,
											ImmutableList.of(Blocks.field_196604_cC.func_176223_P(),
													Blocks.field_205164_gk.func_176223_P())))))
									.func_227228_a_(
											Features.Placements.field_244003_n))
							.func_242731_b(
									1));
			// Same shape as the patch above, with field_150351_n and a narrower spread of
			// func_242253_a(2, 3).
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					((Feature.field_202285_ae
							.func_225566_b_(
									(new net.minecraft.world.gen.feature.SphereReplaceConfig(
											Blocks.field_150351_n.func_176223_P(),
											net.minecraft.world.gen.feature.FeatureSpread.func_242253_a(2, 3),
											2,
											ImmutableList.of(Blocks.field_196604_cC.func_176223_P(),
													Blocks.field_205164_gk.func_176223_P())))))
									.func_227228_a_(
											Features.Placements.field_244003_n))
							.func_242731_b(
									1));
			// ColumnBlockPlacer(1, 2) stacks the block in columns, where the two clusters above
			// use SimpleBlockPlacer.field_236447_c_ for single blocks.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_
							.func_225566_b_((new net.minecraft.world.gen.feature.BlockClusterFeatureConfig.Builder(
									new net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider(
											(Blocks.field_150434_aF.func_176223_P())),
									new net.minecraft.world.gen.blockplacer.ColumnBlockPlacer(1, 2)))
									.func_227315_a_(1).func_227317_b_().func_227322_d_()));
			// All helpers add to the same builder and must run before func_242508_a() is called on
			// it in the Biome.Builder chain.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243722_af(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// One CREATURE entry with weight 12 in groups of 2 to 4, and one MONSTER entry with
			// weight 7 in groups of 1 to 3.
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(EntityType.field_200736_ab, 12, 2, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
					new MobSpawnInfo.Spawners(EntityType.field_200763_C, 7, 1, 3));
			// RainType.NONE paired with Category.EXTREME_HILLS; the four float arguments are 1.2f,
			// 0.0001f, 2f and 0.0f.
			biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.EXTREME_HILLS).func_205421_a(1.2f).func_205420_b(0.0001f)
					.func_205414_c(2f).func_205417_d(0.0f).func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			event.getRegistry().register(biome.setRegistryName("mof:glacier"));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.WASTELAND,
						BiomeDictionary.Type.COLD});
		// 4 is this entry's weight in the ICY list.
		BiomeManager.addBiome(BiomeManager.BiomeType.ICY,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 4));
	}
}
