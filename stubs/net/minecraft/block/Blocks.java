// Stand-in for Minecraft 1.16.5's net.minecraft.block.Blocks: the vanilla blocks the mod names, each a plain block
// registered (with its block item) under its vanilla "minecraft:" name, plus water, which the mod names in a tag.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Most blocks here are plain Block, while vanilla 1.16.5 builds grass, mycelium, cactus,
 * mushrooms, dead bush, fungi, nylium, grass path and the sands with their own subclasses, so
 * block-specific behavior such as growth, spreading or placement checks is absent in this stub.
 */
public class Blocks {
	private static final Material AIR_MATERIAL = new Material("air");
	private static final Material CACTUS_MATERIAL = new Material("cactus");
	private static final Material SNOW_MATERIAL = new Material("snow_block");
	private static final Material ICE_MATERIAL = new Material("packed_ice");
	private static final SoundType GROUND_SOUND = SoundType.vanilla("gravel");
	private static final SoundType SNOW_SOUND = SoundType.vanilla("snow");
	private static final SoundType GLASS_SOUND = SoundType.vanilla("glass");
	private static final SoundType WOOL_SOUND = SoundType.vanilla("wool");
	private static final SoundType FUNGUS_SOUND = SoundType.vanilla("fungus");

	/** AIR */
	public static final Block field_150350_a = register("air", new Block(props(AIR_MATERIAL, SoundType.field_185851_d, 0f, 0f).func_200942_a().func_226896_b_()));
	/** STONE */
	public static final Block field_150348_b = register("stone", new Block(rock(1.5f, 6f)));
	/** GRANITE */
	public static final Block field_196650_c = register("granite", new Block(rock(1.5f, 6f)));
	/** DIORITE */
	public static final Block field_196654_e = register("diorite", new Block(rock(1.5f, 6f)));
	/** ANDESITE */
	public static final Block field_196656_g = register("andesite", new Block(rock(1.5f, 6f)));
	/** GRASS_BLOCK */
	public static final Block field_196658_i = register("grass_block", new Block(props(Material.field_151577_b, SoundType.field_185850_c, 0.6f, 0.6f).func_200944_c()));
	/** DIRT */
	public static final Block field_150346_d = register("dirt", new Block(props(Material.field_151578_c, GROUND_SOUND, 0.5f, 0.5f)));
	/** COARSE_DIRT */
	public static final Block field_196660_k = register("coarse_dirt", new Block(props(Material.field_151578_c, GROUND_SOUND, 0.5f, 0.5f)));
	/** PODZOL */
	public static final Block field_196661_l = register("podzol", new Block(props(Material.field_151578_c, GROUND_SOUND, 0.5f, 0.5f)));
	/** SAND */
	public static final Block field_150354_m = register("sand", new FallingBlock(props(Material.field_151595_p, SoundType.field_185855_h, 0.5f, 0.5f)));
	/** RED_SAND */
	public static final Block field_196611_F = register("red_sand", new FallingBlock(props(Material.field_151595_p, SoundType.field_185855_h, 0.5f, 0.5f)));
	/** GRAVEL */
	public static final Block field_150351_n = register("gravel", new FallingBlock(props(Material.field_151595_p, GROUND_SOUND, 0.6f, 0.6f)));
	/** SANDSTONE */
	public static final Block field_150322_A = register("sandstone", new Block(rock(0.8f, 0.8f)));
	/** RED_SANDSTONE */
	public static final Block field_180395_cM = register("red_sandstone", new Block(rock(0.8f, 0.8f)));
	/** MYCELIUM */
	public static final Block field_150391_bh = register("mycelium", new Block(props(Material.field_151577_b, SoundType.field_185850_c, 0.6f, 0.6f).func_200944_c()));
	/** CACTUS */
	public static final Block field_150434_aF = register("cactus", new Block(props(CACTUS_MATERIAL, WOOL_SOUND, 0.4f, 0.4f).func_200944_c()));
	/** BROWN_MUSHROOM */
	public static final Block field_150338_P = register("brown_mushroom", new Block(plant().func_200944_c()));
	/** RED_MUSHROOM */
	public static final Block field_150337_Q = register("red_mushroom", new Block(plant().func_200944_c()));
	/** BROWN_MUSHROOM_BLOCK */
	public static final Block field_150420_aW = register("brown_mushroom_block", new HugeMushroomBlock(props(Material.field_151575_d, SoundType.field_185848_a, 0.2f, 0.2f)));
	/** RED_MUSHROOM_BLOCK */
	public static final Block field_150419_aX = register("red_mushroom_block", new HugeMushroomBlock(props(Material.field_151575_d, SoundType.field_185848_a, 0.2f, 0.2f)));
	/** MUSHROOM_STEM */
	public static final Block field_196706_do = register("mushroom_stem", new HugeMushroomBlock(props(Material.field_151575_d, SoundType.field_185848_a, 0.2f, 0.2f)));
	/** GRASS_PATH */
	public static final Block field_185774_da = register("grass_path", new Block(props(Material.field_151578_c, SoundType.field_185850_c, 0.65f, 0.65f)));
	/** SNOW_BLOCK */
	public static final Block field_196604_cC = register("snow_block", new Block(props(SNOW_MATERIAL, SNOW_SOUND, 0.2f, 0.2f).func_235861_h_()));
	/** BLUE_ICE */
	public static final Block field_205164_gk = register("blue_ice", new Block(props(ICE_MATERIAL, GLASS_SOUND, 2.8f, 2.8f)));
	/** PRISMARINE */
	public static final Block field_180397_cI = register("prismarine", new Block(rock(1.5f, 6f)));
	/** DEAD_BUSH */
	public static final Block field_196555_aI = register("dead_bush", new Block(plant()));
	/** WARPED_FUNGUS */
	public static final Block field_235373_mm_ = register("warped_fungus", new Block(props(Material.field_151585_k, FUNGUS_SOUND, 0f, 0f).func_200942_a()));
	/** CRIMSON_NYLIUM */
	public static final Block field_235381_mu_ = register("crimson_nylium", new Block(rock(0.4f, 0.4f).func_200944_c()));
	/** CRIMSON_FUNGUS */
	public static final Block field_235382_mv_ = register("crimson_fungus", new Block(props(Material.field_151585_k, FUNGUS_SOUND, 0f, 0f).func_200942_a()));

	/** WATER: not named by the mod's code, only by its tag mof:water; registered as a block alone (it has no item). */
	private static final Block WATER = new Block(props(new Material("water"), SoundType.field_185851_d, 100f, 100f).func_200942_a().func_226896_b_());

	static {
		// Vanilla exposes water as a public field holding a fluid-backed FlowingFluidBlock; here
		// it is a private plain Block with no fluid behind it.
		ForgeRegistries.BLOCKS.register(WATER.setRegistryName(new ResourceLocation("minecraft", "water")));
	}

	private static AbstractBlock.Properties props(Material material, SoundType sound, float hardness, float resistance) {
		return AbstractBlock.Properties.func_200945_a(material).func_200947_a(sound).func_200948_a(hardness, resistance);
	}

	private static AbstractBlock.Properties rock(float hardness, float resistance) {
		return props(Material.field_151576_e, SoundType.field_185851_d, hardness, resistance).func_235861_h_();
	}

	private static AbstractBlock.Properties plant() {
		return props(Material.field_151585_k, SoundType.field_185850_c, 0f, 0f).func_200942_a();
	}

	/** Names the block "minecraft:<name>" and registers it and its block item. */
	private static Block register(String name, Block block) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		// Vanilla registers blocks through its own block registry and registers their block items
		// separately in Items; this stub registers both here through Forge's registries.
		ForgeRegistries.BLOCKS.register(block.setRegistryName(id));
		ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName(id));
		return block;
	}
}
