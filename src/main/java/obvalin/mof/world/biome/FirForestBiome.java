/*
 * Defines a biome registered as "mof:fir_forest" and adds it to Forge's biome lists. The
 * constructor subscribes a nested handler to the mod event bus. When the Biome registry event
 * fires, the handler builds ambience, surface, structure, vegetation and spawn settings, stores
 * the Biome in the static field and registers it. init then reads that field to tag the biome and
 * add it to the COOL list, so it relies on the registry event having run first.
 */
package obvalin.mof.world.biome;

import obvalin.mof.MofModElements;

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
public class FirForestBiome extends MofModElements.ModElement {
	/**
	 * Written once by the handler and read by init; it stays null until the Biome registry event
	 * has been handled.
	 */
	public static Biome biome;

	public FirForestBiome(MofModElements instance) {
		super(instance, 557);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Stops a repeated registry event from building and registering a second Biome; the
			// first instance stays in the field.
			if (biome != null)
				return;
			// The four leading colour values are the same in GlacierBiome and GourdBiome; only the
			// last two, both -10052501 here, differ between the three biomes.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
					.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-10052501).func_242541_f(-10052501)
					.func_235238_a_();
			// SurfaceBuilderConfig takes top, under and underwater block states; the second and
			// third slots share field_150346_d.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
							Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
							Blocks.field_150346_d.func_176223_P())));
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244158_x);
			// NoiseDependant(-0.8, 5, 4) sets a noise threshold of -0.8 with counts 5 and 4 for
			// either side of it; GourdBiome uses the same feature with 5 and 1.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					(Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a))
							.func_227228_a_(Features.Placements.field_244002_m)
							.func_227228_a_(Placement.field_242900_d
									.func_227446_a_(new NoiseDependant(-0.8, 5, 4))));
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
			// Every helper appends to the same builder, so each must run before func_242508_a() is
			// called on it in the Biome.Builder chain.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// Spawners arguments are entity type, weight, minimum and maximum group size: weight
			// 20 in groups of exactly 4 here, weight 3 in groups of 3 to 4 and weight 4 in groups
			// of 1 to 3 below.
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(EntityType.field_220360_g, 3, 3, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(EntityType.field_220356_B, 4, 1, 3));
			// Repeats the first CREATURE entry under MONSTER, so that entity type sits in both
			// spawn lists.
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
					new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
			biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.TAIGA).func_205421_a(0.3f).func_205420_b(0.4f)
					.func_205414_c(0.2f).func_205417_d(0.8f).func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			event.getRegistry().register(biome.setRegistryName("mof:fir_forest"));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD,
						BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET});
		// 6 is the entry's weight within the COOL list; GourdBiome also uses 6, in WARM.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 6));
	}
}
