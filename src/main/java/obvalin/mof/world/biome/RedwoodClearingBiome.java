/*
 * Defines a cold, taiga-category biome and hooks it into world generation in two stages. The
 * constructor subscribes a handler to the mod event bus. When the biome registry event fires, the
 * handler builds the ambience, surface, structure, feature and spawn settings, assembles them into
 * one Biome, keeps it in the static field and registers it under mof:redwood_clearing. Common
 * setup later reads that stored biome back to find its registry key, tags it in the Forge biome
 * dictionary and adds it to the cool biome pool, so it relies on the registry event having already
 * filled the field.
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
public class RedwoodClearingBiome extends MofModElements.ModElement {
	/**
	 * The registry handler sets this and init reads it; it stays null until the biome registry
	 * event has run, and being static it is shared by every instance of this element.
	 */
	public static Biome biome;
	public RedwoodClearingBiome(MofModElements instance) {
		super(instance, 297);
		// An instance is registered rather than the class because the SubscribeEvent method below
		// is non-static; each constructed element adds one more handler to the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check makes the build happen once: a repeated event, or a second handler
			// from another instance, finds the field already set and registers nothing.
			if (biome == null) {
				// The integer arguments go in exactly as written, and the last two share one
				// value; the built ambience is only attached at the final Biome builder step
				// below.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-10060206).func_242541_f(-10060206).func_235238_a_();
				// SurfaceBuilderConfig takes three block states, and here the second and third are
				// the same block, so only the first one differs.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder()).func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				// Four structure entries are added; the rowan biome adds the same first three with
				// a different fourth, and the remnant biome adds only the first two.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244154_t);
				// Both vegetation features go to the same decoration stage in this order; the
				// noise config holds threshold -0.8 with counts 5 and 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// The six default-feature helpers all add to the same builder, and the other two
				// biomes call the same six in the same order.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);
				// Each Spawners entry is entity type, weight, minimum and maximum group size; the
				// CREATURE weights 20, 3, 10 and 6 sum to 39, so the first entry is picked with
				// chance 20/39, and its type also spawns as MONSTER with weight 20.
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_220360_g, 3, 3, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200798_l, 10, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200762_B, 6, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				// Rain type and category come first, then four floats, then the ambience, the
				// finished spawn settings and the finished generation settings built above.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.TAIGA).func_205421_a(0.3f).func_205420_b(0.2f)
					.func_205414_c(0.2f).func_205417_d(0.8f).func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
					.func_242455_a();
				// setRegistryName fixes the id before the biome reaches the registry, and init
				// later finds its key through this same object.
				event.getRegistry().register(biome.setRegistryName("mof:redwood_clearing"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The key is rebuilt from the world-gen biome registry's name for the stored biome, so
		// this needs registerBiomes to have run first; the next line rebuilds it the same way.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET});
		// Weight 5 in the COOL pool, against 3 in DESERT for the remnant biome and 6 in WARM for
		// the rowan biome.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 5));
	}
}
