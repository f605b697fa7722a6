/*
 * Defines ashen stone, its item, and an ore feature that lays patches of it over six vanilla
 * Blocks constants in the ashen desert. The wiring matches the ashen diamond ore: mod-bus
 * registration fills CUSTOM_MATCH, feature and configuredFeature, then addFeatureToBiomes attaches
 * a supplier for the configured feature to that biome. Because the diamond ore's rule test accepts
 * only this block, the diamond ore has targets only where this feature has put stone.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class AshenStoneBlock extends MofModElements.ModElement {
	/**
	 * Injected from mof:ashen_stone after registration; AshenDiamondOreBlock's rule test compares
	 * against this field, so it must be set before world generation.
	 */
	@ObjectHolder("mof:ashen_stone")
	public static final Block block = null;

	public AshenStoneBlock(MofModElements instance) {
		super(instance, 799);
		// Subscribes addFeatureToBiomes on the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
		// The registry event comes on the mod bus, hence a separate handler object there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block, so it must be invoked after the block is registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(6f, 4f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("ashen_stone");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Always returns 15, for any state or position.
			return 15;
		}
	}

	/**
	 * Null until registerFeature runs; the biome supplier reads configuredFeature only when
	 * evaluated.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Sets the rule test type that func_215180_a returns; before this it is null.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("mof:ashen_stone_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Only generates in the overworld
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Any dimension other than World.field_234918_g_ returns false without calling
					// the parent, so no stone is placed there.
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Size 47 against the diamond ore's 4, with 43 and 23 in place of 24 and 10, so this
			// feature runs much larger than the ore.
			configuredFeature = feature
					.func_225566_b_(
							new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 47))
					.func_242733_d(43).func_242728_a().func_242731_b(23);
			// Feature and configured feature share the path ashen_stone, in separate registries.
			event.getRegistry().register(feature.setRegistryName("ashen_stone"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("mof:ashen_stone"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only mof:ashen_desert qualifies; any other name, or null, returns with the biome
		// unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mof:ashen_desert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda defers reading configuredFeature until the generation settings evaluate it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * Unit codec: decoding always gives INSTANCE, as the test has no state.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {return CustomRuleTest.INSTANCE;});
		/**
		 * Each check compares against one of six Blocks constants; a match sets the flag and later
		 * checks never clear it, so the result is true if the block equals any one of them.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == Blocks.field_150348_b)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196650_c)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196654_e)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196656_g)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150322_A)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_180395_cM)
				blockCriteria = true;
			return blockCriteria;
		}
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
}
