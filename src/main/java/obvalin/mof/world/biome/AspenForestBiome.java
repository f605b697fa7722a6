/*
 * Creates the mof:aspen_forest biome from vanilla blocks and features and adds it to Forge's WARM
 * list tagged FOREST, COLD, DENSE and WET. The constructor subscribes a handler to the mod event
 * bus. On the Biome registry event, the handler assembles ambience, generation settings and spawn
 * lists, builds the biome, keeps it in a static field and registers it. init reads that field
 * during common setup, after registration. It has the same shape as the ashen biomes but more
 * content: a fourth structure, a second vegetal feature, two more DefaultBiomeFeatures calls and
 * four spawn entries, with no ambience sound.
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
import net.minecraft.world.gen.feature.ConfiguredFeature;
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
public class AspenForestBiome extends MofModElements.ModElement {
    /**
     * Written once by the registry handler and later read by init; null until the registry event
     * has been handled.
     */
    public static Biome biome;

    public AspenForestBiome(MofModElements instance) {
        super(instance, 579);
        // Registering the handler is what links this element to the Biome registry event.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {

        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // A later delivery of the event finds biome already set and does nothing, so the biome
            // is registered only once.
            if (biome == null) {

                // Shares its first four values with the ashen biomes but uses -10058402 for the
                // last two. Unlike those biomes, it sets no sound.
                final BiomeAmbience color = new BiomeAmbience.Builder()

                        .func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)

                        .func_242539_d(7972607).func_242540_e(-10058402).func_242541_f(-10058402).func_235238_a_();

                // Surface slots use vanilla block fields, so no other mod element has to be ready
                // when this runs.
                final BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
                // A fourth structure entry that the ashen biomes do not add.
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244158_x);
                // Same feature and placements as the ashen biomes, but the last NoiseDependant
                // argument is 4 instead of 1.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
                                .func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
                // A second vegetal feature on the same stage, using its own config and two
                // placements, ending in func_242731_b(4). The cast to ConfiguredFeature is applied
                // to the whole chain.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, (ConfiguredFeature) Feature.field_227247_y_
                        .func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
                        .func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
                // Two DefaultBiomeFeatures calls beyond the four the ashen biomes share.
                DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);
                final MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();

                // field_200725_aD appears here under CREATURE and again below under MONSTER, each
                // with weight 20 and groups of exactly 4.
                mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
                // Weight 3, with groups of 3 to 4. The next entry uses weight 4 and groups of 1 to
                // 3, so both are much rarer than the weight-20 entry. For example, among these
                // three CREATURE entries, 20 out of 27 total weight goes to field_200725_aD.
                mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_220360_g, 3, 3, 4));
                mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_220356_B, 4, 1, 3));
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));

                // Category FOREST. The numbers 0.3f, 0.23f, 0.2f and 0.9f all differ from the
                // ashen biomes, which use 1f and 0.8f in the last two slots.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
                        .func_205419_a(Biome.Category.FOREST).func_205421_a(0.3f).func_205420_b(0.23f).func_205414_c(0.2f).func_205417_d(0.9f)
                        .func_235097_a_(color).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();

                // Registered as mof:aspen_forest; the name must be set before the register call.
                event.getRegistry().register(biome.setRegistryName("mof:aspen_forest"));
            }
        }
    }


    @Override
    public void init(FMLCommonSetupEvent event) {
        // Four dictionary types, where the ashen biomes add only MOUNTAIN. The key is built the
        // same way in both calls of init.
        BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET);

        // Weight 5 in the WARM list, the largest of the three biomes in this package. Against
        // their total of 10, it takes about half of the picks among them.
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 5));
    
    }

}
