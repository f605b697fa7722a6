// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.MathHelper: float math helpers (plain java.lang.Math here).
package net.minecraft.util.math;

public class MathHelper {
	/** cos */
	public static float func_76134_b(float value) {
		// Exact here; Minecraft's reads a lookup table.
		return (float) Math.cos(value);
	}

	/** sqrt, as a float */
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}
}
