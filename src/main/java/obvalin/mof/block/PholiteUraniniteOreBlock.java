/*
 * Adds a pholite uraninite ore block with its item, and generates it underground in the
 * mof:ashen_desert biome. The constructor registers this instance on the Forge event bus for biome
 * loading, and a FeatureRegisterHandler on the mod bus. When features register, the handler
 * creates the rule test type, the ore feature and its configured form, and stores them in static
 * fields. addFeatureToBiomes later hands matching biomes a supplier that reads configuredFeature
 * when it is called. Placement replaces only pholite and runs only in the dimension whose key is
 * World.field_234918_g_.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.item.UraniniteCrystalItem;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
public class PholiteUraniniteOreBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:pholite_uraninite_ore")
	public static final Block block = null;

	public PholiteUraniniteOreBlock(MofModElements instance) {
		super(instance, 873);
		// Without this registration addFeatureToBiomes never receives BiomeLoadingEvent, and the
		// ore would be registered but never added to any biome.
		MinecraftForge.EVENT_BUS.register(this);
		// Registry events fire on the mod bus, not on the Forge bus, so the handler has to be
		// registered here.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(6f, 4f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_200944_c());
			setRegistryName("pholite_uraninite_ore");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// The same constant 15 is returned for every state and position; none of the arguments
			// are read.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result falls back to one UraniniteCrystalItem, not to the ore block
			// itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(UraniniteCrystalItem.block, 1));
		}
	}

	/**
	 * All three fields start as null and are set only inside registerFeature, so any read before
	 * the feature registry event sees null.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	// The ore only replaces pholite blocks
	private static class CustomRuleTest extends RuleTest {
		/**
		 * There is one shared instance, and the unit codec always decodes to it, so the test
		 * carries no data of its own.
		 */
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});

		@Override
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			// The test compares by block identity with PholiteBlock.block, so every state of that
			// block matches and any other block, air included, does not.
			if (blockAt.func_177230_c() == PholiteBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		@Override
		protected IRuleTestType<?> func_215180_a() {
			// This returns CUSTOM_MATCH, which is null until registerFeature has run.
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The rule test type is registered before the configured feature is built, so
			// CUSTOM_MATCH is already set when CustomRuleTest is used in the config.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("mof:pholite_uraninite_ore_match"),
					() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// The dimension key comes from the world behind the seed reader. Any other key
					// makes this call place nothing and return false.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// block.func_176223_P() reads the ObjectHolder field, so this depends on the block
			// being registered before this event fires. 7 is the size argument of
			// OreFeatureConfig, and 32 and 11 go to the chained calls in the order shown.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 7)).func_242733_d(32)
					.func_242728_a().func_242731_b(11);
			event.getRegistry().register(feature.setRegistryName("pholite_uraninite_ore"));
			// The configured feature is registered in WorldGenRegistries.field_243653_e under the
			// same name as the block and the feature.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("mof:pholite_uraninite_ore"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// The biome name must match exactly. If event.getName() is null, equals simply returns
		// false and the biome is skipped.
		if (new ResourceLocation("mof:ashen_desert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Each matching biome load appends one more supplier, and the list is not checked for an
		// existing entry.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
				.add(() -> configuredFeature);
	}
}
