/*
 * Registers the ashen sulphur ore block and its item, and spawns the block as ore in one biome.
 * The constructor subscribes this element to the Forge bus for BiomeLoadingEvent and a
 * FeatureRegisterHandler to the mod bus for feature registration. initElements queues suppliers
 * for the block and its BlockItem. The feature handler registers the custom rule test type, builds
 * an OreFeature that places only in the World.field_234918_g_ dimension, and stores the configured
 * feature in a static field. addFeatureToBiomes gives the mof:ashen_desert biome a supplier that
 * reads that field when it is called, so it yields null if the handler has not run.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.item.SulphurCrystalItem;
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
public class AshenSulphurOreBlock extends MofModElements.ModElement {
	/**
	 * Forge fills this final null field with the registered block, and any code that reads it
	 * before that sees null.
	 */
	@ObjectHolder("mof:ashen_sulphur_ore")
	public static final Block block = null;
	public AshenSulphurOreBlock(MofModElements instance) {
		super(instance, 1649);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when it is invoked, so it must run after the holder is
		// filled; if block is still null, block.getRegistryName() throws a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// This is the same property chain as the uraninite ore except harvestLevel(2), where
			// that block uses 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(6f, 4f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE)
					.func_235861_h_().func_200944_c());
			setRegistryName("ashen_sulphur_ore");
		}

		// Blocks light completely
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The inherited drops are kept unchanged, and only an empty result falls back to one
			// SulphurCrystalItem.block stack, so the returned list is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(SulphurCrystalItem.block));
		}
	}
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	// Matches only ashen stone as the block to replace
	private static class CustomRuleTest extends RuleTest {
		/**
		 * One shared instance is used: the unit codec always yields it, so the rule carries no
		 * serialized data.
		 */
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> INSTANCE);

		/**
		 * The check compares block identity with AshenStoneBlock.block and ignores the random
		 * source, so the same state always gives the same answer.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == AshenStoneBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		/**
		 * This returns null until registerFeature has assigned CUSTOM_MATCH.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The type is registered first because the rule test used in the config below reports
			// its type through this field.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("mof:ashen_sulphur_ore_match"),
					() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Any world outside World.field_234918_g_ returns false before the inherited
					// ore logic runs, so the biome hook alone does not decide placement.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// This reads block, so the block holder must already be filled when the feature event
			// fires. 9 is the size given to OreFeatureConfig, and the chain passes 68 and then 12;
			// the uraninite ore passes 32 where this passes 68.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 9))
					.func_242733_d(68).func_242728_a().func_242731_b(12);
			// The bare feature goes into the event's registry, while the configured one goes into
			// WorldGenRegistries.field_243653_e under the same path.
			event.getRegistry().register(feature.setRegistryName("ashen_sulphur_ore"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("mof:ashen_sulphur_ore"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the mof:ashen_desert biome passes, and every other biome returns with no change.
		if (new ResourceLocation("mof:ashen_desert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
