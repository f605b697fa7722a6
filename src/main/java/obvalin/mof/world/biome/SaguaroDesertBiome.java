/*
 * Builds one rain-free desert-category biome and plugs it into world generation in two phases. The
 * constructor subscribes a handler to the mod event bus. When the biome registry event fires, the
 * handler builds the biome through createBiome, stores it in the shared static field and registers
 * it as "mof:saguaro_desert". During common setup, init uses that field to derive the registry
 * key, adds the SANDY, HOT and SPARSE dictionary tags and enters the biome in the DESERT spawn
 * list. Compared with a plain biome, most of the work is the long list of vegetal decorations:
 * block clusters, disk replacements and column placements.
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
import net.minecraft.world.gen.blockplacer.ColumnBlockPlacer;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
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
public class SaguaroDesertBiome extends MofModElements.ModElement {
	/**
	 * Set by the registry handler and read by init; it stays null until the biome registry event
	 * has fired.
	 */
	public static Biome biome;
	public SaguaroDesertBiome(MofModElements instance) {
		super(instance, 129);
		// Registering an instance subscribes the handler's non-static @SubscribeEvent method.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Only build and register the biome once
			if (SaguaroDesertBiome.biome == null) {
				SaguaroDesertBiome.biome = createBiome();
				// setRegistryName returns the biome itself, so the stored object and the
				// registered object are the same one, and init looks up the key of that object.
				event.getRegistry().register(SaguaroDesertBiome.biome.setRegistryName("mof:saguaro_desert"));
			}
		}
	}

	/**
	 * Builds the ambience, the generation settings and the spawn list separately, then finishes
	 * all three inside the final Biome builder chain, after every addition to them.
	 */
	private static Biome createBiome() {
		BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(0xC0D8FF)
				.func_235246_b_(0x3F76E4).func_235248_c_(0x050533).func_242539_d(0x79A6FF)
				.func_242540_e(0xFF998525).func_242541_f(0xFF998525).func_235238_a_();
		// The top block of the surface differs from the other two block states, which are the same
		// block.
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
				.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150322_A.func_176223_P(), Blocks.field_150322_A.func_176223_P())));
		// Structures are added before any decoration, and the shared DefaultBiomeFeatures sets
		// come after all custom features.
		biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
		biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
		biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
		biomeGenerationSettings.func_242516_a(StructureFeatures.field_244155_u);
		biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(
				new NoiseDependant(-0.8, 5, 4))));
		biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
		// This cluster and the next one differ only in the single block that the
		// SimpleBlockStateProvider supplies; both use the same placer and builder chain.
		biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(
					new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_().func_227322_d_())
		);
		biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(
					new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_().func_227322_d_())
		);
		// The disk feature places the given state within a radius taken from a FeatureSpread built
		// from 2 and 4, with half-height 2, and only replaces blocks matching one of the two
		// listed states.
		biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202285_ae.func_225566_b_(
					new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(2, 4), 2, ImmutableList.of(Blocks.field_150354_m.func_176223_P(), Blocks.field_150322_A.func_176223_P())))
				.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1)
		);
		// The same disk setup, with a different block to place and a spread built from 2 and 3;
		// the target list is unchanged.
		biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202285_ae.func_225566_b_(
					new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2, ImmutableList.of(Blocks.field_150354_m.func_176223_P(), Blocks.field_150322_A.func_176223_P())))
				.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1)
		);
		biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(3));
		// ColumnBlockPlacer(1, 2) stacks the block into columns of 1 plus a random 0 to 2 extra
		// blocks, so each column is 1, 2 or 3 blocks tall.
		biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(
					new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150434_aF.func_176223_P()), new ColumnBlockPlacer(1, 2)).func_227315_a_(3).func_227317_b_().func_227322_d_())
		);
		DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243722_af(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243722_af(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243751_k(biomeGenerationSettings);
		DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
		MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
		// Weight 12 in groups of 2 to 4; among the two monster entries that follow, the first is
		// picked 7 times out of 8.
		mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200736_ab, 12, 2, 4));
		mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200763_C, 7, 1, 3));
		mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200797_k, 1, 1, 1));
		// Rain type NONE and category DESERT, followed by four float settings that receive 0.2,
		// 0.03, 1.7 and 0 in that order.
		return new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.DESERT)
				.func_205421_a(0.2f).func_205420_b(0.03f).func_205414_c(1.7f).func_205417_d(0f)
				.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
				.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The key comes from the registry name of the stored biome; the same expression is built
		// again for the spawn entry below.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.SANDY, BiomeDictionary.Type.HOT, BiomeDictionary.Type.SPARSE});
		// Weight 7 is relative to the other DESERT entries; against a single weight-7 entry, for
		// example, each would be picked half the time.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 7));
	}
}
