/*
 * Adds a mud block that drops mud balls and is generated as an ore-style feature in swamp and
 * jungle biomes of a single dimension. The constructor hooks FeatureRegisterHandler to the mod
 * event bus, where registry events arrive, and this element to the Forge event bus, where
 * BiomeLoadingEvent arrives. During Feature registration the handler fills the three static
 * fields: the rule-test type, the dimension-checking feature and its configured form. Biome
 * loading then attaches a supplier of configuredFeature, so generation sees whatever that field
 * holds when the supplier is called.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.item.MudBallItem;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class MudBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:mud")
	public static final Block block = null;

	public MudBlock(MofModElements instance) {
		super(instance, 40);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock()

		);
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName())

		);
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(new ForgeSoundType(1.0F, 1.0F, () -> new SoundEvent(new ResourceLocation("mof:mud_broken")),
					() -> new SoundEvent(new ResourceLocation("mof:mud_steps")), () -> new SoundEvent(new ResourceLocation("mof:mud_place")),
					() -> new SoundEvent(new ResourceLocation("mof:mud_dig")), () -> new SoundEvent(new ResourceLocation("mof:mud_falls")))).func_200948_a(2f, 2f)
							.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_()
							.func_226897_b_(0.6f).func_226898_c_(0.5f));
			setRegistryName("mud");
		}

		// Blocks all light from passing through
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Non-empty loot from super is kept. Otherwise the block drops four items of
			// MudBallItem.block instead of itself.
			return Collections.singletonList(new ItemStack(MudBallItem.block, 4));
		}
	}

	/**
	 * These are null until registerFeature assigns them during the Feature registry event.
	 * CustomRuleTest and addFeatureToBiomes read them after that.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	/**
	 * Decides which existing blocks the mud veins may replace. One stateless INSTANCE is shared by
	 * the feature config and returned by the codec.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * Codec.unit carries no data, so decoding always yields the shared INSTANCE.
		 */
		static final com.mojang.serialization.Codec<CustomRuleTest> codec = com.mojang.serialization.Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});

		/**
		 * Returns true when the block of blockAt is identical to any one of eight Blocks
		 * constants. Each check only ever sets the flag, so their order does not matter and the
		 * result equals an OR of the comparisons. The random argument is unused, so the outcome
		 * depends only on the block.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == Blocks.field_196658_i)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_185774_da)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150391_bh)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150346_d)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196660_k)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196661_l)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150354_m)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196611_F)
				blockCriteria = true;
			return blockCriteria;
		}

		/**
		 * Returns the type registered as mof:mud_match. It is null if queried before
		 * registerFeature has assigned it.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Assigned first, so CUSTOM_MATCH is already set when the config below references
			// CustomRuleTest.INSTANCE.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("mof:mud_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Reads the injected block field, so the mud block must already be registered and its
			// holder filled when this Feature event fires; otherwise block is null here.
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 29)).func_242733_d(65).func_242728_a().func_242731_b(11);
			// The Feature goes into the event's Forge registry, while its configured form is
			// registered in WorldGenRegistries.field_243653_e under mof:mud.
			event.getRegistry().register(feature.setRegistryName("mud"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("mof:mud"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
