// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.DefaultBiomeFeatures: the vanilla feature sets a biome may add; declared only (no terrain is generated here).
package net.minecraft.world.biome;

/**
 * Every method here adds nothing to the builder, unlike the game's, which adds the named features.
 */
public class DefaultBiomeFeatures {
	/** Adds jungle grass patches. */
	public static void func_243695_I(BiomeGenerationSettings.Builder builder) {
	}

	/** Swamp trees, flowers, grass, dead bush, lily pads, mushrooms. */
	public static void func_243702_P(BiomeGenerationSettings.Builder builder) {
	}

	/** Dead bush patches. */
	public static void func_243705_S(BiomeGenerationSettings.Builder builder) {
	}

	/** Taiga grass/fern patches + brown/red mushrooms. */
	public static void func_243710_X(BiomeGenerationSettings.Builder builder) {
	}

	/** Sugar cane and pumpkin patches. */
	public static void func_243717_aa(BiomeGenerationSettings.Builder builder) {
	}

	/** Desert wells. */
	public static void func_243722_af(BiomeGenerationSettings.Builder builder) {
	}

	/** Underground fossils. */
	public static void func_243723_ag(BiomeGenerationSettings.Builder builder) {
	}

	/** Simple seagrass. */
	public static void func_243725_ai(BiomeGenerationSettings.Builder builder) {
	}

	/** Freeze water and lay snow where cold (top layer). */
	public static void func_243730_an(BiomeGenerationSettings.Builder builder) {
	}

	/** Cave and canyon carvers. */
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
	}

	/** Ocean cave/canyon carvers incl. underwater ones. */
	public static void func_243740_e(BiomeGenerationSettings.Builder builder) {
	}

	/** Water and lava lakes. */
	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
	}

	/** Dungeons (monster rooms). */
	public static void func_243746_h(BiomeGenerationSettings.Builder builder) {
	}

	/** Coal, iron, gold, redstone, diamond, lapis ores. */
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
	}

	/** Extra gold ore (badlands style). */
	public static void func_243751_k(BiomeGenerationSettings.Builder builder) {
	}

	/** Emerald ore (mountains style). */
	public static void func_243752_l(BiomeGenerationSettings.Builder builder) {
	}

	/** Clay disks. */
	public static void func_243755_o(BiomeGenerationSettings.Builder builder) {
	}

	/** Mossy cobblestone boulders. */
	public static void func_243756_p(BiomeGenerationSettings.Builder builder) {
	}
}
