/*
 * Builds and registers a second custom biome, mof:enchanted_moorland, with the same two-phase flow
 * as the grove. A handler on the mod event bus creates the Biome once during the registry event
 * and stores it in the static biome field. At common setup, init reads that field to add
 * dictionary types and a COOL climate entry. Generation uses three structure features and a single
 * vegetation feature, and the spawn list pairs a vanilla entity under MONSTER with the mod's own
 * MallardDuckEntity under CREATURE.
 */
package obvalin.mof.world.biome;

import obvalin.mof.MofModElements;
import obvalin.mof.entity.MallardDuckEntity;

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
public class EnchantedMoorlandBiome extends MofModElements.ModElement {
	/**
	 * Null until the handler runs; init depends on it being set by then.
	 */
	public static Biome biome;

	/**
	 * Passes this element's value 1153 to the base class and subscribes the handler, which is the
	 * only code that assigns the biome field.
	 */
	public EnchantedMoorlandBiome(MofModElements instance) {
		super(instance, 1153);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Reaches the biome only through the static field, so it needs no outer instance.
	 */
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The guard keeps a second delivery of the event from building or registering another
			// Biome.
			if (biome == null) {
				// The same ambience chain as the grove, except that the two final settings share
				// the value -9333761.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)
						.func_242539_d(7972607).func_242540_e(-9333761).func_242541_f(-9333761).func_235238_a_();

				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
						SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
								Blocks.field_150346_d.func_176223_P())));
				// Only three structure features here, without the fourth one the grove adds.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// The only tree feature in this biome; its NoiseDependant holds threshold -0.8
				// with counts 5 and 1, where the grove uses 5 and 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 1))));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);

				// Both spawn entries below go into this one builder before it is built into the
				// biome.
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				
				// This entity is listed under MONSTER at weight 20 in groups of 4, so it competes
				// only with other monster spawns.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				// Reads MallardDuckEntity.entity when the event fires, so that field must already
				// hold its entity type; it spawns at weight 20 in groups of 4.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(MallardDuckEntity.entity, 20, 4, 4));
				
				// The TAIGA category and rain type are paired with four float values that differ
				// from the grove's.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.TAIGA)
						.func_205421_a(1.5f).func_205420_b(0.03F).func_205414_c(0.4F).func_205417_d(0.8f)

						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();

				// Registers the stored biome under mof:enchanted_moorland.
				event.getRegistry().register(biome.setRegistryName("mof:enchanted_moorland"));
			}
		}
	}

	/**
	 * Called at common setup; it reads the biome field and resolves its RegistryKey through the
	 * WorldGenRegistries lookup twice, once per call below.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the COLD and WET dictionary types are added here.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.COLD, BiomeDictionary.Type.WET });

		// Joins the COOL list with weight 3, the same weight the grove uses.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)), 3));
	}
}
