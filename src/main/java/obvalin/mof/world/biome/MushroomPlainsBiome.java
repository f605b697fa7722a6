/*
 * Builds a mushroom-covered biome on the first Forge biome registry event and, in common setup,
 * tags it as mushroom, magical and rare and adds it to the warm biome list at weight 2. The
 * constructor registers the handler on the mod event bus, the handler fills the static biome
 * field, and init reads that field afterwards. Generation combines a custom top block, four
 * structure entries, two small mushroom clusters and two huge mushroom features, all added to one
 * builder before the biome is built. Its spawn builder receives a single creature entry.
 */
package obvalin.mof.world.biome;

import obvalin.mof.MofModElements;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.Property;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BigMushroomFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@MofModElements.ModElement.Tag
public class MushroomPlainsBiome extends MofModElements.ModElement {
	/**
	 * Assigned once by the registry handler and read by init; it remains null if the registry
	 * event has not yet run.
	 */
	public static Biome biome;

	public MushroomPlainsBiome(MofModElements instance) {
		super(instance, 1648);
		// Hooks the handler onto the mod event bus so the biome registry event can reach it before
		// common setup calls init.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Skips everything on any repeated registry event, so the biome object is built and
			// registered at most once.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
						.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-11371719).func_242541_f(-11371719)
						.func_235238_a_();
				// Only the top layer differs from the other two biomes in this package; the under
				// and underwater layers use the same block they use.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder())
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150391_bh.func_176223_P(),
										Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// A fourth structure entry is added here, one the other two biomes in this package
				// do not add.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244158_x);
				// Two cluster features follow with identical builder settings, including the 7
				// passed to the same builder call; only the block given to
				// SimpleBlockStateProvider differs between them.
				biomeGenerationSettings.func_242513_a(
						GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_((new BlockClusterFeatureConfig.Builder(
										(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P())),
										(SimpleBlockPlacer.field_236447_c_))).func_227315_a_(7).func_227317_b_()
												.func_227322_d_()));
				biomeGenerationSettings.func_242513_a(
						GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_((new BlockClusterFeatureConfig.Builder(
										(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P())),
										(SimpleBlockPlacer.field_236447_c_))).func_227315_a_(7).func_227317_b_()
												.func_227322_d_()));
				// BigMushroomFeatureConfig takes a cap provider, a stem provider and a radius of
				// 5; the cap state is the block's default state with two boolean properties set,
				// one to true and one to false.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202319_S
								.func_225566_b_(new BigMushroomFeatureConfig(
										(new SimpleBlockStateProvider((BlockState) ((BlockState) Blocks.field_150420_aW
												.func_176223_P().func_206870_a((Property) HugeMushroomBlock.field_196465_z, Boolean.valueOf(true)))
														.func_206870_a((Property) HugeMushroomBlock.field_196460_A, Boolean.valueOf(false)))),
										(new SimpleBlockStateProvider(

												(BlockState) ((BlockState) (Blocks.field_196706_do.func_176223_P().func_206870_a(
														(Property) HugeMushroomBlock.field_196465_z, Boolean.valueOf(false))))
																.func_206870_a((Property) HugeMushroomBlock.field_196460_A, Boolean.valueOf(false)))),
										5)));
				// The second huge mushroom uses a different cap block with only one property
				// changed, and the same stem state as the first, again at radius 5.
				biomeGenerationSettings.func_242513_a(
						GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202318_R
								.func_225566_b_(new BigMushroomFeatureConfig(
										(new SimpleBlockStateProvider(
												(BlockState) (Blocks.field_150419_aX.func_176223_P().func_206870_a((Property) HugeMushroomBlock.field_196460_A,
														Boolean.valueOf(false))))),
										(new SimpleBlockStateProvider(

												(BlockState) ((BlockState) (Blocks.field_196706_do.func_176223_P().func_206870_a(
														(Property) HugeMushroomBlock.field_196465_z, Boolean.valueOf(false))))
																.func_206870_a((Property) HugeMushroomBlock.field_196460_A, Boolean.valueOf(false)))),
										5)));
				// Just two DefaultBiomeFeatures groups are added here, the same first two calls
				// the other biomes in this package make.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// The one spawn entry: weight 15 with a group size fixed at four, since the
				// minimum and maximum are both 4.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200780_T, 15, 4, 4));
				// Effects, spawns and generation settings are passed in as finished objects built
				// from their builders, so all features must be added before this call.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.MUSHROOM)
						.func_205421_a(0.2F).func_205420_b(0.23F).func_205414_c(0.5F).func_205417_d(0.5F)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// mof:mushroom_plains is the name under which init's registry lookup finds this
				// biome.
				event.getRegistry().register(biome.setRegistryName("mof:mushroom_plains"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Three dictionary types are attached here; how often the biome is picked is set
		// separately by the BiomeManager weight below.
		BiomeDictionary.addTypes(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.MUSHROOM, BiomeDictionary.Type.MAGICAL,
						BiomeDictionary.Type.RARE });
		// Weight 2 is the smallest of the three weights in this package (7, 5, 2); against the mud
		// flats entry of weight 5 in the same WARM list, this biome gets 2 of every 7 picks
		// between the two.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(RegistryKey
				.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 2));
	}
}
