/*
 * Defines the ashen diamond ore block, its item, and a world-generation ore feature that puts the
 * ore inside ashen stone. The constructor puts this instance on the Forge event bus and a
 * FeatureRegisterHandler on the mod bus. During feature registration the handler fills the static
 * rule test type, the dimension-limited feature and its configured form. Later, addFeatureToBiomes
 * gives the ashen desert biome a supplier for that configured feature, so registration must have
 * run before the supplier is evaluated.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
public class AshenDiamondOreBlock extends MofModElements.ModElement {
	/**
	 * Forge fills this from the registry entry mof:ashen_diamond_ore, so it stays null until the
	 * block added in initElements is registered and injected.
	 */
	@ObjectHolder("mof:ashen_diamond_ore")
	public static final Block block = null;

	public AshenDiamondOreBlock(MofModElements instance) {
		super(instance, 833);
		// Subscribes addFeatureToBiomes; without it the ore is added to no biome.
		MinecraftForge.EVENT_BUS.register(this);
		// Feature registry events arrive on the mod bus, so the handler goes there rather than on
		// the Forge bus used above.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block only when invoked, so it must run after the block is
		// registered; earlier, block is null and getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Same property chain as ashen stone, apart from the trailing func_200944_c call.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(6f, 4f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200944_c());
			setRegistryName("ashen_diamond_ore");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns a fixed 15 for every state and position.
			return 15;
		}
	}

	/**
	 * Both stay null until registerFeature runs; the biome hook only stores a supplier that reads
	 * configuredFeature later.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// CUSTOM_MATCH must be set before any CustomRuleTest is serialized, since
			// func_215180_a returns it.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("mof:ashen_diamond_ore_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Only generates in the overworld
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Any dimension key other than World.field_234918_g_ returns false before the
					// parent placement runs, so nothing is placed there.
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Targets only what CustomRuleTest accepts and uses size 4, then 24 and 10 in the
			// chain; the ashen stone feature uses 47, 43 and 23.
			configuredFeature = feature
					.func_225566_b_(
							new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 4))
					.func_242733_d(24).func_242728_a().func_242731_b(10);
			event.getRegistry().register(feature.setRegistryName("ashen_diamond_ore"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("mof:ashen_diamond_ore"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the biome named mof:ashen_desert gets the ore; a null or different name leaves the
		// event untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mof:ashen_desert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
	/**
	 * Accepts only blocks identical to AshenStoneBlock.block, so this ore can only replace ashen
	 * stone, which the stone feature also places in the ashen desert.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * A unit codec always yields the shared INSTANCE, since the test carries no fields.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {return CustomRuleTest.INSTANCE;});
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == AshenStoneBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
}
