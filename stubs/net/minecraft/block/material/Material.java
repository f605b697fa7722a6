// Stand-in for Minecraft 1.16.5's net.minecraft.block.material.Material: what a block is made of (compared by identity).
package net.minecraft.block.material;

/**
 * Only a name here; Minecraft's material also holds colour, solidity and push reaction.
 */
public final class Material {
	/** ORGANIC (grass block) */
	public static final Material field_151577_b = new Material("organic");
	/** EARTH (dirt) */
	public static final Material field_151578_c = new Material("earth");
	/** WOOD */
	public static final Material field_151575_d = new Material("wood");
	/** ROCK (stone) */
	public static final Material field_151576_e = new Material("rock");
	/** LEAVES */
	public static final Material field_151584_j = new Material("leaves");
	/** PLANTS (flowers, small plants) */
	public static final Material field_151585_k = new Material("plants");
	/** SAND */
	public static final Material field_151595_p = new Material("sand");

	private final String name;

	public Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
