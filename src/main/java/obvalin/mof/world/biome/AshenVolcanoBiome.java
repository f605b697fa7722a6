/*
 * Builds the mof:ashen_volcano biome when the Biome registry event fires and later enters it in
 * Forge's WARM list with the MOUNTAIN tag. The constructor attaches a handler to the mod event
 * bus. The handler fills generation and spawn builders, feeds their built results into a
 * Biome.Builder, keeps the result in a static field and registers it. init, run during common
 * setup, reads that field, so it relies on registration having already happened. Unlike the
 * mountains biome, every surface slot uses AshenStoneBlock.
 */
package obvalin.mof.world.biome;

import obvalin.mof.MofModElements;
import obvalin.mof.block.AshenStoneBlock;
import obvalin.mof.entity.MallardDuckEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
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
import net.minecraftforge.registries.ForgeRegistries;

@MofModElements.ModElement.Tag
public class AshenVolcanoBiome extends MofModElements.ModElement {
	/**
	 * Null until the handler runs. After that it is the single instance that both registration and
	 * init refer to.
	 */
	public static Biome biome;
	public AshenVolcanoBiome(MofModElements instance) {
		super(instance, 1643);
		// Without this handler on the mod event bus, no biome is built or registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Makes building and registration happen at most once, even if the event is delivered
			// again.
			if (biome == null) {
				// Same ambience values and mof:geigerashen sound lookup as the mountains biome, so
				// a change meant for both files has to be made twice.
				final BiomeAmbience effects = new BiomeAmbience.Builder()

						.func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)

						.func_242539_d(7972607).func_242540_e(-6694820).func_242541_f(-6694820).func_235241_a_(ForgeRegistries.SOUND_EVENTS

								.getValue(new ResourceLocation("mof:geigerashen")))
						.func_235238_a_();

				// All three surface slots take the AshenStoneBlock state. AshenStoneBlock.block
				// must be assigned before this event, or the call on it throws.
				final BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()

						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(AshenStoneBlock.block.func_176223_P(), AshenStoneBlock.block.func_176223_P(), AshenStoneBlock.block.func_176223_P())));

				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// Single vegetal feature, with the same placements and NoiseDependant(-0.8, 5, 1)
				// as the mountains biome.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d
										.func_227446_a_(new NoiseDependant(-0.8d, 5, 1))));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
				final MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();

				// Both entries have weight 20 and group size fixed at 4 (minimum equals maximum).
				// One is under MONSTER, the duck under CREATURE.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(MallardDuckEntity.entity, 20, 4, 4));

				// 2.7f and 1.13f are the only Biome.Builder numbers that differ from the mountains
				// biome (2f and 0.93f). Both builders must be finished first, since their built
				// forms are passed in here.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.EXTREME_HILLS).func_205421_a(2.7f)
						.func_205420_b(1.13f).func_205414_c(1f).func_205417_d(0.8f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();

				// Registered under mof:ashen_volcano. The name has to be attached before register
				// is called.
				event.getRegistry().register(biome.setRegistryName("mof:ashen_volcano"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Depends on biome having been set by the registry handler, which Forge runs before common
		// setup.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.MOUNTAIN);

		// Weight 3, between the mountains' 2 and the aspen forest's 5. Of the 10 total across the
		// three entries, this one draws about 3 in 10 picks among them.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 3));
	}
}
