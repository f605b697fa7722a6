// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.FeatureSpread: a value from base to base + spread.
package net.minecraft.world.gen.feature;

public class FeatureSpread {
	private FeatureSpread() {
	}

	public static FeatureSpread func_242253_a(int base, int spread) {
		// Ignores base and spread, unlike Minecraft's, which keeps both.
		return new FeatureSpread();
	}
}
