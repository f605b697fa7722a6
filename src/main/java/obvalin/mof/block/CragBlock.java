/*
 * Defines the crag block and its item, and spreads the block as an ore vein through eight named
 * biomes. The constructor hooks up two handlers. On the mod bus, registerFeature builds and
 * registers, in order, the rule test type, an ore feature limited to one dimension, and its
 * configured form. On the Forge bus, addFeatureToBiomes later attaches that configured feature to
 * matching biomes. The handlers share state only through the static fields feature,
 * configuredFeature and CUSTOM_MATCH, which stay null until registerFeature runs, and
 * CustomRuleTest decides which existing blocks a vein may replace.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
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
public class CragBlock extends MofModElements.ModElement {
	/**
	 * Forge fills this field with the block registered as mof:crag and it reads null until then,
	 * so every use below must come after block registration.
	 */
	@ObjectHolder("mof:crag")
	public static final Block block = null;
	public CragBlock(MofModElements instance) {
		super(instance, 1792);
		// Putting this instance on the Forge bus is what lets addFeatureToBiomes receive
		// BiomeLoadingEvent; the feature handler goes on the mod bus, where the feature registry
		// event is posted.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here; the item supplier reads block only
		// when called, which must be after the crag block is registered or getRegistryName throws
		// a NullPointerException.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("crag");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed at 15 for every state and position; the arguments are ignored.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot from the inherited method wins, and only an empty result falls back to a single
			// crag item, so an empty list becomes one crag.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	/**
	 * Set only inside registerFeature and read by the rule test and the biome hook; each stays
	 * null until that event has run.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static  IRuleTestType<CragBlock.CustomRuleTest> CUSTOM_MATCH = null;
	// Decides which blocks the ore may replace
	private static class CustomRuleTest extends RuleTest {
		/**
		 * Codec.unit decodes to this one shared object, so the rule carries no per-use data.
		 */
		static final CragBlock.CustomRuleTest INSTANCE = new CragBlock.CustomRuleTest();
		static final Codec<CragBlock.CustomRuleTest> codec = Codec.unit(() -> {
			return CragBlock.CustomRuleTest.INSTANCE;
		});

		public boolean func_215181_a(BlockState blockAt, Random random) {
			// The flag only ever turns true, so the six checks act as an OR: a state whose block
			// is any one of the listed blocks passes, and every other block fails; the result
			// depends on the block alone.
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
			// Returns the type stored by registerFeature, which is null if asked for before that
			// event.
			return CragBlock.CUSTOM_MATCH;
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The rule test type is registered first, as mof:crag_match, because CustomRuleTest
			// reports CUSTOM_MATCH as its type; the lambda can stand for IRuleTestType because its
			// one method only has to supply the codec.
			CragBlock.CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("mof:crag_match"),
					(IRuleTestType<CragBlock.CustomRuleTest>) () -> CragBlock.CustomRuleTest.codec);
			CragBlock.feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// The key of the world behind the seed reader alone decides whether this call
					// places anything.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					// Only generate in the overworld
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Outside that dimension the method returns false and places nothing; inside
					// it the inherited ore placement runs with the same arguments.
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// This needs both feature, built just above, and block, which must already hold the
			// registered crag; the config pairs CustomRuleTest.INSTANCE with the crag's
			// func_176223_P state and the value 25.
			CragBlock.configuredFeature = CragBlock.feature.func_225566_b_(new OreFeatureConfig(CragBlock.CustomRuleTest.INSTANCE, CragBlock.block.func_176223_P(), 25))
					.func_242733_d(43).func_242728_a().func_242731_b(20);
			// The feature is registered as crag through the event's registry, while the configured
			// form is put by hand into the world-gen registry as mof:crag.
			event.getRegistry().register(CragBlock.feature.setRegistryName("crag"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("mof:crag"), CragBlock.configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Same OR pattern: a biome passes when its name equals any of the eight listed names, so
		// mof:tepui passes while any name outside the list leaves the biome untouched; a null name
		// matches none, since equals returns false for null.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mof:craggy_seas").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:cragmoor").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:granite_flats").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:granite_peaks").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:gravel_spires").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:moorland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:salt_flat").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:tepui").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is called, not now, so it sees the value
		// registerFeature stored; matching biomes get it in the underground ores stage.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
				.add(() -> configuredFeature);
	}
}
