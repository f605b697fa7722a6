/*
 * Defines mof:budding_alum, a block that passes its position and world to PROCBuddingAlumProcedure
 * on each random tick. It also generates this block underground as an ore feature that only
 * replaces AlumBlock.block. The constructor hooks this element to the Forge bus for biome loading
 * and a FeatureRegisterHandler to the mod bus for feature registration. During Feature
 * registration the handler registers the rule-test type and builds the dimension-filtered
 * OreFeature and its configured form, storing them in static fields. addFeatureToBiomes then
 * attaches a supplier of configuredFeature to twelve listed biomes.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;
import obvalin.mof.procedures.PROCBuddingAlumProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class BuddingAlumBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:budding_alum")
	public static final Block block = null;
	public BuddingAlumBlock(MofModElements instance) {
		super(instance, 645);
		// Registers this instance on the Forge bus so that addFeatureToBiomes receives
		// BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
		// A separate handler on the mod bus receives the Feature registry event, which is where
		// the static fields below are filled.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d)
					.func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0)
					.harvestLevel(0)
					.harvestTool(net.minecraftforge.common.ToolType.PICKAXE)
					.func_235861_h_()
					.func_200944_c()
			);
			setRegistryName("budding_alum");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for every state, ignoring worldIn and pos.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// Runs the superclass tick first, then unpacks the position into three ints for the
			// procedure.
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map is built on every call. The coordinates go in as boxed Integers
				// under "x", "y" and "z", and the ServerWorld goes in under "world".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				PROCBuddingAlumProcedure.executeProcedure($_dependencies);
			}
		}
	}
	/**
	 * These three stay null until registerFeature runs. The rule test returns CUSTOM_MATCH, and
	 * the biome supplier reads configuredFeature.
	 */
	private static net.minecraft.world.gen.feature.Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static net.minecraft.world.gen.feature.template.IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	/**
	 * Accepts only states whose block is AlumBlock.block, so the ore feature replaces alum and
	 * nothing else. The Random argument is ignored.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * A unit codec carries no data and always decodes to the shared INSTANCE.
		 */
		static final com.mojang.serialization.Codec<CustomRuleTest> codec = com.mojang.serialization.Codec.unit(() -> {
			return INSTANCE;
		});
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == AlumBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		protected net.minecraft.world.gen.feature.template.IRuleTestType<?> func_215180_a() {
			// Null until registerFeature has registered the rule-test type.
			return CUSTOM_MATCH;
		}

	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<net.minecraft.world.gen.feature.Feature<?>> event) {
			// Registers the rule-test type under mof:budding_alum_match with the unit codec, and
			// keeps the returned type for func_215180_a.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("mof:budding_alum_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Reads the key of the world being generated. Placement continues into the
					// normal OreFeature logic only when that key is the same object as
					// World.field_234918_g_; otherwise the method returns false and places
					// nothing.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// The config pairs the alum rule test with block's default state and the value 6.
			// Reading block here requires its holder to be filled before this Feature registry
			// event fires.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 6))
					.func_242733_d(64)
					.func_242728_a().func_242731_b(32);
			// The feature goes into the event's registry as budding_alum, and the configured
			// feature goes into WorldGenRegistries.field_243653_e as mof:budding_alum.
			event.getRegistry().register(feature.setRegistryName("budding_alum"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("mof:budding_alum"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each name is compared in turn with no early exit, so a match on any of the twelve sets
		// the flag. Names without a namespace, such as desert, resolve to the minecraft namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mof:dragon_blood_island").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:lush_desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:painted_desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:red_desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:red_desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:saguaro_desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mof:salt_flat").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier rather than the value, so configuredFeature is read when the biome
		// requests it, not when this event fires.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
