/*
 * Builds a plains-category biome, mof:marsh, and places it in world generation. A handler
 * registered on the mod event bus during construction builds the biome once on the biome registry
 * event, keeps it in the static field and registers it. It uses the same surface and ambience
 * pattern as the mangrove biomes but adds an extra structure feature and a block-replacing sphere
 * feature. init later reads the static biome at common setup to add two dictionary types and a
 * WARM entry with its own weight.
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
public class MarshBiome extends MofModElements.ModElement {
	/**
	 * Assigned once by the handler and read by init; null before the first biome registry event.
	 */
	public static Biome biome;

	public MarshBiome(MofModElements instance) {
		// 1848 goes to ModElement unchanged.
		super(instance, 1848);
		// The handler goes on the mod event bus, where RegistryEvent.Register is fired.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Skips building and registering on any repeated registry event once biome is set.
			if(biome == null) {
				// Only the last two ints differ from the mangrove biomes: -8199873 in place of
				// -10062267.
				BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(12638463).func_235246_b_(4159204)
					.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-8199873).func_242541_f(-8199873)
					.func_235238_a_();
				// The surface config's second and third block states are the same default state.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
					new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
							Blocks.field_150346_d.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				// A third structure feature, beyond the two that the mangrove biomes add.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// NoiseDependant gives 5 where noise is below -0.8 and only 1 above it, so the
				// noisy parts of a marsh get much less of this feature than the mangrove biomes'
				// 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
							.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(
							Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 1))));
				// SphereReplaceConfig takes the replacement state, a radius spread, a half-height
				// of 2 and the states it may replace. The targets are the same two states the
				// surface config uses, so the spheres only overwrite this biome's own surface
				// blocks.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_202285_ae
							.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
									FeatureSpread.func_242253_a(2, 3), 2, ImmutableList
									.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
							.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
				// Five helper calls instead of the mangrove biomes' eight; func_243752_l is made
				// only here, while the mangrove biomes' p, I, o and P calls are left out.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// CREATURE and MONSTER each hold a single entry, with weight 20 and groups of
				// exactly 4, and the two classifications keep separate lists.
				mobSpawnInfo
						.func_242575_a(EntityClassification.CREATURE,
								new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				mobSpawnInfo
						.func_242575_a(EntityClassification.MONSTER,
								new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				// PLAINS category with 0.0F for both leading floats, unlike the swamp-category
				// mangrove biomes. The builders are finished here, so all additions must come
				// before it.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.PLAINS).func_205421_a(0.0F).func_205420_b(0.0F)
					.func_205414_c(1.2F).func_205417_d(0.1F).func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The biome is registered under the mof namespace as marsh.
				event.getRegistry().register(biome.setRegistryName("mof:marsh"));
			}
		}
	}

	/**
	 * Reads the static biome, so it depends on the registry event having run first, as Forge's
	 * loading order ensures.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only SWAMP and WET, two fewer types than the mangrove biomes.
		BiomeDictionary.addTypes(RegistryKey
				.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.SWAMP, BiomeDictionary.Type.WET});
		// Weight 6, one less than each mangrove biome's 7: if these three were the only WARM
		// entries, the marsh would get 6 of every 20 picks.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 6));
	}
}
