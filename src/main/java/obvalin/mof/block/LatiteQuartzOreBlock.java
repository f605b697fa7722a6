/*
 * Defines an ore block and generates it underground in place of latite blocks. The constructor
 * hooks this element to the Forge event bus for biome loading, and a FeatureRegisterHandler to the
 * mod event bus for feature registration. registerFeature fills the shared static fields
 * CUSTOM_MATCH, feature and configuredFeature. addFeatureToBiomes then gives each loading biome a
 * supplier of configuredFeature in its underground ore stage. The feature places ore in one
 * dimension only.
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
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class LatiteQuartzOreBlock extends MofModElements.ModElement
{
	@ObjectHolder("mof:latite_quartz_ore")
	public static final Block block = null;

	public LatiteQuartzOreBlock(MofModElements instance)
	{
		super(instance, 872);
		// Registers the @SubscribeEvent method addFeatureToBiomes. The feature handler goes on the
		// mod bus because registry events fire there.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements()
	{
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block
	{
		public CustomBlock()
		{
			// Differs from the other latite blocks in the first func_200948_a argument, 3f, and in
			// needing harvest level 2 with a pickaxe.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(3f, 2f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
			setRegistryName("latite_quartz_ore");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos)
        {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty inherited list becomes one stack of 4 Items.field_151128_bU, not the ore
			// block itself.
			return Collections.singletonList(new ItemStack(Items.field_151128_bU, 4));
		}
	}

	/**
	 * Static so the rule test and the biome supplier can read them; all three stay null until
	 * registerFeature runs.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	private static class CustomRuleTest extends RuleTest
	{
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> INSTANCE);

		/**
		 * Matches only states whose block is LatiteBlock.block, so the ore replaces nothing else.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == LatiteBlock.block)
                blockCriteria = true;
			return blockCriteria;
		}
		/**
		 * Returns the type stored by registerFeature, which is null before that event.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler
	{
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event)
		{
			// Registered first, so the rule test's type exists before the configured feature that
			// uses CustomRuleTest.INSTANCE is built.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("mof:latite_quartz_ore_match"),() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_)
			{
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config)
				{
                    // Any world whose key differs from World.field_234918_g_ makes generation
                    // return false without placing ore.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
					if (!dimensionCriteria)
                        return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Uses CustomRuleTest as the target, the block's default state and size 11, then
			// chains placement settings 45 and 11. It reads block, so the block holder must
			// already be filled when this event fires.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 11)).func_242733_d(45).func_242728_a().func_242731_b(11);
			event.getRegistry().register(feature.setRegistryName("latite_quartz_ore"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("mof:latite_quartz_ore"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event)
	{
		// Runs for every biome with no filter; the lambda reads configuredFeature when called, not
		// when added.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
