// Stand-in for Minecraft 1.16.5's net.minecraft.util.DamageSource: a kind of damage, named by its message id;
// the constants are compared by identity.
package net.minecraft.util;

public class DamageSource {
	/** DROWN */
	public static final DamageSource field_76369_e = new DamageSource("drown");
	/** CACTUS */
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	/** FALL */
	public static final DamageSource field_76379_h = new DamageSource("fall");

	private final String damageType;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	@Override
	public String toString() {
		return "DamageSource[" + damageType + "]";
	}
}
