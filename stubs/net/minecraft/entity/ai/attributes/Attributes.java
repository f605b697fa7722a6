// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.Attributes: the generic attributes with their
// defaults.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	/** MAX_HEALTH */
	public static final Attribute field_233818_a_ = new Attribute("generic.max_health", 20.0D);
	/** MOVEMENT_SPEED */
	public static final Attribute field_233821_d_ = new Attribute("generic.movement_speed", 0.7D);
	/** ATTACK_DAMAGE */
	public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage", 2.0D);
	/** ATTACK_KNOCKBACK */
	public static final Attribute field_233824_g_ = new Attribute("generic.attack_knockback", 0.0D);
	/** ARMOR */
	public static final Attribute field_233826_i_ = new Attribute("generic.armor", 0.0D);
}
