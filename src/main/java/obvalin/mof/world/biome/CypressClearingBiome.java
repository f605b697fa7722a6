/*
 * Builds and registers a dense, cold, wet forest biome with extra trees placed according to noise,
 * then adds it to Forge's biome dictionary and the COOL climate list. The constructor puts a
 * handler on the mod event bus. That handler builds the biome once, during biome registration, and
 * stores it in a static field. Common setup later looks the biome back up from that field to get
 * its registry key, so setup relies on registration having already run.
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
public class CypressClearingBiome extends MofModElements.ModElement {
	/**
	 * Written once by the handler and read by init; it is null before the biome registry event.
	 */
	public static Biome biome;
	public CypressClearingBiome(MofModElements instance) {
		super(instance, 567);
		// Registering the handler here puts it on the mod bus before Forge fires the biome
		// registry event, and that event precedes common setup.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Five dictionary types are added under a key looked up from the stored biome. This makes
		// the biome available to any code that asks the dictionary for forest, cold, dense, wet or
		// swamp biomes.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET,
						BiomeDictionary.Type.SWAMP});
		// Weight 6 in the COOL list. Against a weight-5 entry in the same list, this biome would
		// be picked 6 of every 11 times between the two.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 6));
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The guard keeps the biome from being built or registered twice if the event repeats.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)
						.func_242539_d(7972607).func_242540_e(-10060991).func_242541_f(-10060991).func_235238_a_();
				// Unlike the other biomes in this package, the surface here uses only vanilla
				// blocks, one on top and another both beneath and under water.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
								Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
						biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
						biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
						biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
						biomeGenerationSettings.func_242516_a(StructureFeatures.field_244158_x);
						// The placement count depends on noise. Where the noise value at a
						// position is below -0.8 the count is 5, and otherwise it is 4. For
						// example, noise of -0.9 gives 5 and noise of 0 gives 4.
						biomeGenerationSettings
								.func_242513_a(
										GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_
												.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
														.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8d, 5, 4))));
						biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
										.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
						// Six vanilla default feature groups are appended after the two custom
						// decorations.
						DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
						DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
						DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
						DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
						DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
						DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);
							MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
									// The same entity is added under both CREATURE and MONSTER,
									// with weight 20 in each. Because minimum and maximum are both
									// 4, every spawned group has exactly 4 members.
									mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
									mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
									// RainType.RAIN and Category.TAIGA are set together with the
									// numeric climate values. All three builders are finished here
									// into the single biome object.
									biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.TAIGA)
									.func_205421_a(0.1f).func_205420_b(0.03f).func_205414_c(0.2f).func_205417_d(0.9f).func_235097_a_(effects)
									.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
									// The "mof:cypress_clearing" name is attached before
									// registration, and init later resolves the key from this
									// object.
									event.getRegistry().register(biome.setRegistryName("mof:cypress_clearing"));
					}
		}
	}
}
