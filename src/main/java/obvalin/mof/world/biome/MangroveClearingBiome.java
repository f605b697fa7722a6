/*
 * Defines a swamp-category biome and adds it to world generation in two steps. A handler put on
 * the mod event bus during construction builds the Biome on the biome registry event, stores it in
 * the static field and registers it as mof:mangrove_clearing. Later, init reads that static field
 * to tag the biome in Forge's BiomeDictionary and to add it to BiomeManager's WARM list. Forge
 * fires registry events before common setup, so by the time init runs the biome has already been
 * built.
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
public class MangroveClearingBiome extends MofModElements.ModElement {
	/**
	 * Shared between the registry handler, which assigns it once, and init, which reads it; it
	 * stays null until the first biome registry event.
	 */
	public static Biome biome;

	public MangroveClearingBiome(MofModElements instance) {
		// 140 is handed to ModElement unchanged; the other biome elements pass their own numbers.
		super(instance, 140);
		// RegistryEvent.Register is fired on the mod event bus, so the handler must be registered
		// there, and doing it in the constructor is early enough to catch the event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * A static nested class keeps no reference to the element, so its only shared state is the
	 * static biome field.
	 */
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Once biome is set, a repeated registry event neither rebuilds nor re-registers it.
			if(biome == null) {
				// Six int settings; MangroveSwampBiome uses the same six values, and MarshBiome
				// changes only the last two.
				BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(12638463).func_235246_b_(4159204)
					.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-10062267).func_242541_f(-10062267)
					.func_235238_a_();
				// The surface config takes three block states, and the second and third here are
				// the same block's default state.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
					new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
							Blocks.field_150346_d.func_176223_P())));
				// Two structure features, the same two that MangroveSwampBiome adds.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				// NoiseDependant picks a count from noise: 5 where the noise is below -0.8 and 4
				// otherwise, so this feature's density only moves between 5 and 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
							.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(
							Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				// Both custom features go into VEGETAL_DECORATION ahead of anything the
				// DefaultBiomeFeatures helpers append to the same stage.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
							.func_227228_a_(Features.Placements.field_244000_k)
							.func_227228_a_(Features.Placements.field_244001_l)
							.func_242731_b(4));
				// Each helper appends to the same builder, so reordering these calls changes the
				// order of features within their stages; MangroveSwampBiome makes the same eight
				// calls.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243695_I(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243755_o(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243702_P(biomeGenerationSettings);
				// In each Spawners, the entity type is followed by weight, minimum group size and
				// maximum group size.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo
						.func_242575_a(EntityClassification.CREATURE,
								new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				// Weights compete only within CREATURE: with 20, 3 and 4, the first entry wins 20
				// of every 27 weighted picks.
				mobSpawnInfo
						.func_242575_a(EntityClassification.CREATURE,
								new MobSpawnInfo.Spawners(EntityType.field_220360_g, 3, 3, 4));
				mobSpawnInfo
						.func_242575_a(EntityClassification.CREATURE,
								new MobSpawnInfo.Spawners(EntityType.field_220356_B, 4, 1, 3));
				// The type field from the first CREATURE entry is also listed under MONSTER, with
				// weight 20 and groups of exactly 4.
				mobSpawnInfo
						.func_242575_a(EntityClassification.MONSTER,
								new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				// Differs from MangroveSwampBiome only in the first float (0.06F here, -0.03F
				// there) and in the two extra creature entries. The spawn and generation builders
				// are finished here, so every addition must come before this statement.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.SWAMP).func_205421_a(0.06F).func_205420_b(0.02F)
					.func_205414_c(1.3F).func_205417_d(0.8F).func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome itself, so the named entry is the one
				// registered.
				event.getRegistry().register(biome.setRegistryName("mof:mangrove_clearing"));
			}
		}
	}

	/**
	 * Runs at common setup, after the registry event, and builds the biome's key twice from the
	 * static field, once for each Forge call.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Four dictionary types; MarshBiome uses only SWAMP and WET.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)), new BiomeDictionary.Type[]{BiomeDictionary.Type.SWAMP,
				BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET, BiomeDictionary.Type.SPOOKY});
		// Weight 7 in the WARM list, so against MarshBiome's 6 this biome is chosen 7 times for
		// every 6 of the marsh.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 7));
	}
}
