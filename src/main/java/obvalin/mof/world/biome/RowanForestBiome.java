/*
 * Builds one forest-category biome and plugs it into world generation in two phases. The
 * constructor subscribes a handler to the mod event bus. When the biome registry event fires, the
 * handler builds the biome through createBiome, stores it in the shared static field and registers
 * it as "mof:rowan_forest". Later, during common setup, init reads that same field to find the
 * biome's registry key, tags the biome in the Forge biome dictionary and adds it to the WARM spawn
 * list. Forge fires registry events before common setup, and init depends on that order.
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
public class RowanForestBiome extends MofModElements.ModElement {
	/**
	 * Set by the registry handler and read by init; it stays null until the biome registry event
	 * has fired.
	 */
	public static Biome biome;
	public RowanForestBiome(MofModElements instance) {
		super(instance, 395);
		// Registering an instance rather than the class is what subscribes the handler's
		// non-static @SubscribeEvent method.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Only build and register the biome once
			if (RowanForestBiome.biome == null) {
				RowanForestBiome.biome = createBiome();
				// setRegistryName returns the same biome, so the object kept in the static field
				// is the one that enters the registry, and init later looks up the key of that
				// object.
				event.getRegistry().register(RowanForestBiome.biome.setRegistryName("mof:rowan_forest"));
			}
		}
	}

	/**
	 * Uses four builders: ambience, generation settings and mob spawns, whose built results all go
	 * into the final Biome builder. Each sub-builder is only finished inside that final chain,
	 * after every addition to it has been made.
	 */
	private static Biome createBiome() {
		BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(0xC0D8FF)
				.func_235246_b_(0x3F76E4).func_235248_c_(0x050533).func_242539_d(0x79A6FF)
				.func_242540_e(0xFF33612A).func_242541_f(0xFF33612A).func_235238_a_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
				.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
		// Structures come first, then two vegetal-decoration features with their own placement,
		// then the shared feature sets from DefaultBiomeFeatures.
		biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
		biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
		biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
		biomeGenerationSettings.func_242516_a(StructureFeatures.field_244138_d);
		// The noise-dependent placement takes a noise threshold of -0.8 and two counts: 5 where
		// the noise falls below the threshold and 4 where it does not.
		biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(
				new NoiseDependant(-0.8, 5, 4))));
		biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
		DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);
		MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
		// Spawners take the entity type, the weight, and the minimum and maximum group size, so
		// 20, 4, 4 means weight 20 in groups of exactly 4.
		mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
		mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200798_l, 10, 4, 4));
		mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
		// Rain type RAIN and category FOREST, followed by four float settings that receive 0.1,
		// 0.2, 0.9 and 0.5 in that order.
		return new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST)
				.func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.9f).func_205417_d(0.5f)
				.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
				.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The key expression is built twice, once for the dictionary tags and once for the spawn
		// entry, and both times from the biome stored during registration.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET});
		// The weight 6 is relative to the other WARM entries; against a single weight-12 entry,
		// for example, this biome would be picked about one time in three.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 6));
	}
}
