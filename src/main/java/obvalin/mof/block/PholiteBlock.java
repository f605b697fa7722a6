/*
 * Defines a block and an ore feature that places it during world generation. The constructor
 * subscribes this element to the Forge bus for biome loading, and subscribes a separate handler to
 * the mod bus for registry events. When Feature registration fires, the handler registers a custom
 * rule test type, builds a dimension-gated ore feature, configures it, and registers both the
 * feature and its configured form. Later, each biome load for mof:ashen_desert adds that
 * configured feature to the underground ore stage. Static fields carry these objects from the
 * registry handler to the biome handler.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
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
public class PholiteBlock extends MofModElements.ModElement {
	/**
	 * Forge injects the registered mof:pholite block here, and registerFeature reads it, so block
	 * registration must come first.
	 */
	@ObjectHolder("mof:pholite")
	public static final Block block = null;

	public PholiteBlock(MofModElements instance) {
		super(instance, 800);

		// Registering on the game bus is what lets addFeatureToBiomes receive BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);

		// Registry events arrive on the mod bus rather than the game bus, so the feature handler
		// is a separate object registered there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {

			super(Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d)
					.func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0)
					.harvestLevel(0)
					.harvestTool(ToolType.PICKAXE)
					.func_235861_h_());

			setRegistryName("pholite");
		}

		// fully blocks light
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			// An empty superclass result falls through to a single stack holding one of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	/**
	 * This field and the two below are assigned only in registerFeature and are null before it
	 * runs.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * func_215180_a returns this, so the rule test reports a null type until registerFeature has
	 * registered the codec.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	// decides which blocks the ore may replace
	private static class CustomRuleTest extends RuleTest {

		/**
		 * This is a stateless singleton, and the unit codec writes no data and decodes to
		 * INSTANCE.
		 */
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});

		@Override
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

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The codec is registered under mof:pholite_match so that CUSTOM_MATCH is set before
			// the configured feature below uses CustomRuleTest.INSTANCE.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("mof:pholite_match"),
					() -> CustomRuleTest.codec);
			// This anonymous subclass checks the dimension first and only then delegates to
			// OreFeature's normal placement.
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
						OreFeatureConfig config) {
					// This reads the dimension key of the world behind the seed reader. Only
					// World.field_234918_g_ passes; for any other key the method returns false
					// without placing blocks.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;

					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// The target is CustomRuleTest, the ore is the state from func_176223_P on the
			// injected block, and the vein size is 34. The chained placement calls follow with 32
			// and 23. The block field is dereferenced here, so a null block at this point would
			// throw.
			configuredFeature = feature.func_225566_b_(
					new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 34)).func_242733_d(32).func_242728_a()
							.func_242731_b(23);

			// The feature goes into the event's registry, while the configured feature is
			// registered separately in WorldGenRegistries under mof:pholite.
			event.getRegistry().register(feature.setRegistryName("pholite"));

			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("mof:pholite"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only an exact id match with mof:ashen_desert continues; every other biome returns
		// without changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mof:ashen_desert").equals(event.getName()))
			biomeCriteria = true;

		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature when the supplier is called, not when this event
		// fires.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
				.add(() -> configuredFeature);
	}
}
