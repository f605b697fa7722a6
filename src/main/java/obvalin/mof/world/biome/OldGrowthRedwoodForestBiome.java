/*
 * Builds one rainy taiga-category biome, registers it as mof:old_growth_redwood_forest, and adds
 * it to Forge's biome lists. The constructor puts a BiomeRegisterHandler instance on the mod event
 * bus. When the Biome registry event fires, the handler fills an ambience builder, a
 * generation-settings builder and a spawn builder, combines them through Biome.Builder, and stores
 * the result in the static biome field. init runs later, at common setup, and reads that same
 * field to tag the biome in BiomeDictionary and give it a COOL BiomeManager entry, so registration
 * has to happen first.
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
public class OldGrowthRedwoodForestBiome extends MofModElements.ModElement {
	/**
	 * Set once by the registry handler and read by init. It stays null until the Biome registry
	 * event has been handled, and the null check in the handler stops a repeated event from
	 * building or registering a second biome.
	 */
	public static Biome biome;

	public OldGrowthRedwoodForestBiome(MofModElements instance) {
		super(instance, 295);
		// Registering an instance rather than the class lets the bus call the non-static
		// registerBiomes method.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Build and register the biome only once
			if (OldGrowthRedwoodForestBiome.biome == null) {
				// Fixed integers go into the ambience builder, and the last two calls receive the
				// same value; func_235238_a_ ends the chain and yields the BiomeAmbience used in
				// the Biome.Builder below.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
						.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-10060206).func_242541_f(-10060206)
						.func_235238_a_();
				// Feature Setup:
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196661_l.func_176223_P(),
								Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				// Structures and features all go into one builder, which is only turned into
				// settings at the Biome.Builder call below, so any new entry must be added before
				// that point.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				// This feature chain is identical to the first vegetal feature in PeatBogBiome,
				// ending with a NoiseDependant(-0.8, 5, 4) placement.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
								.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
								.func_242731_b(4));
				// Each DefaultBiomeFeatures helper takes the same builder, and none of their
				// return values is used.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);

				// Spawn Setup:
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();

				// Spawner arguments are entity type, weight, and minimum and maximum group size.
				// field_200725_aD is added twice, once under CREATURE and once under MONSTER, each
				// time with weight 20 and groups of exactly 4.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_220360_g, 3, 3, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200798_l, 10, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200762_B, 6, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));

				// The spawn and generation builders are finished here and passed to Biome.Builder
				// together with the ambience; RAIN and TAIGA are followed by the float values 0.3,
				// 0.2, 0.2 and 0.8.
				OldGrowthRedwoodForestBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
						.func_205419_a(Biome.Category.TAIGA).func_205421_a(0.3F).func_205420_b(0.2F).func_205414_c(0.2F)
						.func_205417_d(0.8F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome itself, so the name is attached and that same
				// object is registered in one expression.
				event.getRegistry()
						.register(OldGrowthRedwoodForestBiome.biome.setRegistryName("mof:old_growth_redwood_forest"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The RegistryKey comes from looking the biome object up in
		// WorldGenRegistries.field_243657_i; the same expression is built again in the next
		// statement instead of being stored.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET});
		// Weight 5 in the COOL list, the same type and weight that PeatBogBiome uses.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 5));
	}
}
