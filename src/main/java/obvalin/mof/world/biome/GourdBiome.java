/*
 * Defines a biome registered as "mof:gourd" and adds it to Forge's biome lists. The constructor
 * subscribes a nested handler to the mod event bus; when the Biome registry event fires, the
 * handler assembles ambience, surface, structure, vegetation and spawn settings, keeps the Biome
 * in a static field and registers it. init, on common setup, reads that field to tag the biome
 * SPARSE and DRY and add it to the WARM list, so it depends on the registry event having run
 * first.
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
public class GourdBiome extends MofModElements.ModElement {
	/**
	 * Shared between the handler that sets it and init that reads it; it is null until the
	 * registry event has been handled.
	 */
	public static Biome biome;

	public GourdBiome(MofModElements instance) {
		super(instance, 1847);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Keeps the first built biome if the event arrives again, so nothing is registered
			// twice.
			if (biome != null)
				return;
			// The final two values, both -4804757, are the only ones that differ from the other
			// two biomes' ambience.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
					.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-4804757).func_242541_f(-4804757)
					.func_235238_a_();
			// Top layer field_196658_i over field_150346_d in both the under and underwater slots,
			// the same surface as FirForestBiome.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
							Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
							Blocks.field_150346_d.func_176223_P())));
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
			// With NoiseDependant(-0.8, 5, 1) the count on one side of the -0.8 threshold is 1
			// instead of the 4 used in FirForestBiome, giving sparser growth there.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					(Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a))
							.func_227228_a_(Features.Placements.field_244002_m)
							.func_227228_a_(Placement.field_242900_d
									.func_227446_a_(new NoiseDependant(-0.8, 5, 1))));
			// The target list holds the two surface states set above, so the field_150351_n patch
			// replaces only this biome's ground blocks.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					((Feature.field_202285_ae
							.func_225566_b_(
									(new net.minecraft.world.gen.feature.SphereReplaceConfig(
											Blocks.field_150351_n.func_176223_P(),
											net.minecraft.world.gen.feature.FeatureSpread.func_242253_a(2, 3),
											2,
											ImmutableList.of(Blocks.field_196658_i.func_176223_P(),
													Blocks.field_150346_d.func_176223_P())))))
									.func_227228_a_(
											Features.Placements.field_244003_n))
							.func_242731_b(
									1));
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
			// One entity type is added under both CREATURE and MONSTER, each with weight 20 in
			// groups of exactly 4.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
					new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
			// RainType.RAIN with Category.PLAINS; the floats 0.2f, 0.005f, 1.2f and 0.1f are
			// passed in that order.
			biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.PLAINS).func_205421_a(0.2f).func_205420_b(0.005f)
					.func_205414_c(1.2f).func_205417_d(0.1f).func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			event.getRegistry().register(biome.setRegistryName("mof:gourd"));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.SPARSE, BiomeDictionary.Type.DRY});
		// Weight 6 in the WARM list, matching the weight FirForestBiome uses in COOL.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 6));
	}
}
