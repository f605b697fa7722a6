/*
 * Defines a stone-like block with its block item and spreads that block through world generation
 * as an ore vein. The constructor hooks the element onto two event buses. The mod bus delivers
 * feature registration to FeatureRegisterHandler, which registers a rule test type, builds and
 * registers the ore feature and its configured form, and stores them in static fields. The game
 * bus later delivers biome loading to addFeatureToBiomes, which adds that configured feature to
 * the underground ore stage. The static fields are shared between the two steps, so the biome step
 * only has something to add after feature registration has filled them in.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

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
public class LimestoneBlock extends MofModElements.ModElement {
	/**
	 * Forge fills this field with the registered block of the matching name. It stays null until
	 * then, so anything that reads it must run after block registration.
	 */
	@ObjectHolder("mof:limestone")
	public static final Block block = null;
	public LimestoneBlock(MofModElements instance) {
		super(instance, 1856);
		// Registers this instance on the game event bus so that addFeatureToBiomes receives each
		// BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
		// Feature registry events arrive on the mod bus rather than the game bus, so a separate
		// handler object is registered there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the block and the item are only built when the element
		// system invokes them.
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block, so it must be invoked after the block has been
		// registered and injected. Otherwise it fails with a NullPointerException. The item takes
		// the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("limestone");
		}
		// Light opacity
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// The value is constant: every state, world and position gets 15.
			return 15;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table is asked first, and any stacks it produces are returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the loot table yields nothing, exactly one item of this block is returned, so
			// the result is never empty.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
	/**
	 * Set once by registerFeature and null before that. addFeatureToBiomes reads configuredFeature
	 * through its supplier.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Registered in registerFeature and returned by the rule test's type getter. It is null until
	 * that registration runs.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	// Matches the blocks the ore may replace
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * The codec carries no data and always yields the single shared INSTANCE, since the test
		 * has no settings to store.
		 */
		static final com.mojang.serialization.Codec<CustomRuleTest> codec = com.mojang.serialization.Codec.unit(() -> {
			return INSTANCE;
		});
		/**
		 * Returns true when the examined block is any one of six listed blocks, and false for
		 * every other block. The random source is ignored, so the result depends only on the
		 * block, never on its state properties.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			// Each check can only set the flag to true, so the order of the checks does not change
			// the result.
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
			// Done first because CustomRuleTest reports CUSTOM_MATCH as its type, which would
			// still be null otherwise.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("mof:limestone_match"), () -> CustomRuleTest.codec);
			// An anonymous ore feature whose placement step returns false without placing anything
			// unless the world's dimension key matches one fixed key.
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Only generates in the overworld
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					// The dimension key is compared by reference with ==.
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// In the allowed dimension, placement is left entirely to the standard ore
					// feature with the given config.
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Targets blocks accepted by CustomRuleTest and places the default state of the
			// injected block, with a vein size of 19. block must already be set here, or the call
			// on it throws. The numbers 91 and 14 are passed unchanged to the chained placement
			// calls.
			configuredFeature = feature
					.func_225566_b_(
							new OreFeatureConfig(
									CustomRuleTest.INSTANCE,
									block.func_176223_P(),
									19))
					.func_242733_d(91)
					.func_242728_a()
					.func_242731_b(14);
			// The plain feature goes into the event's registry. The configured feature is added to
			// the world-generation registry directly under the same name.
			event.getRegistry().register(feature.setRegistryName("limestone"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("mof:limestone"), LimestoneBlock.configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The event is not filtered, so every biome gets the feature, and the dimension check
		// above decides where veins actually appear. The supplier reads configuredFeature when it
		// is called, so it sees the value stored by registerFeature.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
