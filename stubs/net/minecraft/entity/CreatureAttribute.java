// Stand-in for Minecraft 1.16.5's net.minecraft.entity.CreatureAttribute: a creature's kind (undead, arthropod, ...).
package net.minecraft.entity;

public class CreatureAttribute {
	/** UNDEFINED: no special kind */
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
