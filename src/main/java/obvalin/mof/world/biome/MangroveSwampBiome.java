/*
 * Builds and registers a second swamp-category biome, mof:mangrove_swamp, then adds it to world
 * generation. The constructor puts a handler on the mod event bus. On the biome registry event,
 * that handler assembles the ambience, surface, features and spawns, keeps the result in the
 * static field and registers it. At common setup, init reads the same static field to give the
 * biome its dictionary types and a WARM entry in BiomeManager. This depends on Forge firing
 * registry events before setup.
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
public class MangroveSwampBiome extends MofModElements.ModElement {
	/**
	 * Set by the registry handler and read by init; null until the first biome registry event.
	 */
	public static Biome biome;

	public MangroveSwampBiome(MofModElements instance) {
		// 83 is passed to ModElement as is; MangroveClearingBiome passes 140.
		super(instance, 83);
		// Registry events are fired on the mod event bus, so the handler is registered there
		// during construction.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Makes the build run once: a second registry event finds biome set and skips both
			// building and registration.
			if(biome == null) {
				// The same six int settings as MangroveClearingBiome.
				BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(12638463).func_235246_b_(4159204)
					.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-10062267).func_242541_f(-10062267)
					.func_235238_a_();
				// Three block states for the surface config, with the last two identical.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
					new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
							Blocks.field_150346_d.func_176223_P())));
				// Two structure features are added before any decoration.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				// Count from NoiseDependant: 5 where noise falls below -0.8, otherwise 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
							.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(
							Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				// Added to the same VEGETAL_DECORATION stage after the first feature, so it
				// follows it in that stage's list.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
							.func_227228_a_(Features.Placements.field_244000_k)
							.func_227228_a_(Features.Placements.field_244001_l)
							.func_242731_b(4));
				// Eight helper calls, each appending to the shared builder; the same eight appear
				// in MangroveClearingBiome in the same order.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243695_I(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243755_o(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243702_P(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The only CREATURE entry, so it takes every creature pick from this list;
				// MangroveClearingBiome adds two more types.
				mobSpawnInfo
						.func_242575_a(EntityClassification.CREATURE,
								new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				// The same type field is listed under MONSTER with weight 13 (20 in
				// MangroveClearingBiome), and groups are still exactly 4.
				mobSpawnInfo
						.func_242575_a(EntityClassification.MONSTER,
								new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 13, 4, 4));
				// -0.03F is the one float that differs from MangroveClearingBiome's 0.06F. The
				// spawn and generation builders are finished here, so every addition above must
				// come first.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.SWAMP).func_205421_a(-0.03F).func_205420_b(0.02F)
					.func_205414_c(1.3F).func_205417_d(0.8F).func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The name is set on the biome before it is handed to the registry, since
				// setRegistryName returns the same object.
				event.getRegistry().register(biome.setRegistryName("mof:mangrove_swamp"));
			}
		}
	}

	/**
	 * Relies on the static biome already being set by the registry event, which Forge fires before
	 * common setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Four dictionary types, matching MangroveClearingBiome.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)), new BiomeDictionary.Type[]{BiomeDictionary.Type.SWAMP,
				BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET, BiomeDictionary.Type.SPOOKY});
		// Weight 7, the same as MangroveClearingBiome, so the two come up equally often in the
		// WARM list.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 7));
	}
}
