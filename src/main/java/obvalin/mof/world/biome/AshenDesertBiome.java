/*
 * Builds a biome registered as mof:ashen_desert from the mod's own ash blocks, with a sound event
 * and an ambient particle added to its ambience, when the mod bus fires the biome registry event.
 * Common setup then tags it HOT, SPARSE and DRY and adds it to the DESERT BiomeManager list with
 * weight 5. The static biome field passes the built biome from the registry handler to init. The
 * build also reads the static block fields of AshenSandBlock and AshenCrustBlock, so those blocks
 * must exist before biome registration runs.
 */
package obvalin.mof.world.biome;

import obvalin.mof.MofModElements;
import obvalin.mof.block.AshenCrustBlock;
import obvalin.mof.block.AshenSandBlock;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.GenerationStage;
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
import net.minecraftforge.registries.ForgeRegistries;

@MofModElements.ModElement.Tag
public class AshenDesertBiome extends MofModElements.ModElement {
	/**
	 * Stays null until registerBiomes builds the biome; init reads it afterwards.
	 */
	public static Biome biome;
	public AshenDesertBiome(MofModElements instance) {
		super(instance, 794);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A repeated registry event leaves the first biome in place and registers nothing new.
			if (biome != null)
				return;
			BiomeAmbience effects = (new BiomeAmbience.Builder())
					.func_235239_a_(12638463)
					.func_235246_b_(4159204)
					.func_235248_c_(329011)
					.func_242539_d(7972607)
					.func_242540_e(-7239562)
					.func_242541_f(-7239562)
					.func_235241_a_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mof:geigerashen")))
					.func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_239813_am_, 0.005F))
					.func_235238_a_();
			// AshenSandBlock's state forms the top layer and AshenCrustBlock's state fills the
			// under and underwater slots; both static block fields must already be set here.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
							new SurfaceBuilderConfig(AshenSandBlock.block.func_176223_P(), AshenCrustBlock.block.func_176223_P(), AshenCrustBlock.block.func_176223_P())));
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
			// The same feature as in the forest biomes, but the NoiseDependant arguments are -0.8,
			// 5 and 1 instead of -0.8, 5 and 4.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
							.func_227228_a_(Features.Placements.field_244002_m)
							.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 1))));
			// SphereReplaceConfig replaces only the two listed target states, the ash sand and ash
			// crust, with the given block state, so the feature only affects ground made of this
			// biome's own surface blocks.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_202285_ae.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2,
							ImmutableList.of(AshenSandBlock.block.func_176223_P(), AshenCrustBlock.block.func_176223_P())))
							.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
			// Only a MONSTER entry is added, with weight 20 and groups of exactly 4; unlike the
			// forest biomes there are no CREATURE entries.
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
			// Category SAVANNA and the float arguments 0.5, 0.105, 1.2 and 0.1 set this biome
			// apart from the forest siblings; both builders are finished inside this chain.
			Biome.Builder biomeBuilder = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.SAVANNA).func_205421_a(0.5F)
					.func_205420_b(0.105F).func_205414_c(1.2f).func_205417_d(0.1F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a());
			biome = biomeBuilder.func_242455_a();
			event.getRegistry().register(biome.setRegistryName("mof:ashen_desert"));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Both keys are derived from the registered biome, so init must run after the registry
		// event has assigned biome.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.HOT, BiomeDictionary.Type.SPARSE, BiomeDictionary.Type.DRY });
		// Added to the DESERT list with weight 5, against the weight of 6 used for the two forest
		// biomes in the WARM list.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 5));
	}
}
