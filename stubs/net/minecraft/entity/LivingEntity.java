// Stand-in for Minecraft 1.16.5's net.minecraft.entity.LivingEntity: an entity with attribute values (from the map
// put for its type), health, damage, death drops and plain movement.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LivingEntity extends Entity {
	public float field_70721_aZ;
	public float field_184618_aE;
	public float field_184619_aG;
	public float field_70747_aH = 0.02F;
	public float field_70761_aq;
	public float field_70759_as;
	public float field_191988_bg;
	public float field_70702_br;
	private final Map<Attribute, Double> attributes = new LinkedHashMap<>();
	private float health;
	private float aiMoveSpeed;
	private boolean dead;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = GlobalEntityTypeAttributes.get(type);
		if (map != null)
			attributes.putAll(map.getValues());
		this.health = getMaxHealth();
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}

	/** The entity's value of the attribute: the one put for its type, else the attribute's default. */
	public double func_233637_b_(Attribute attribute) {
		Double value = attributes.get(attribute);
		return value != null ? value : attribute.getDefaultValue();
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public boolean isAlive() {
		return !dead;
	}

	/** Lowers health by the amount; at 0 the entity dies and drops its special items (server side). */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// No armor, hurt cooldown or invulnerability check here, unlike Minecraft.
		if (dead || amount <= 0.0F)
			return false;
		health = Math.max(0.0F, health - amount);
		if (health <= 0.0F) {
			dead = true;
			func_184185_a(func_184615_bR(), 1.0F, 1.0F);
			if (field_70170_p == null || !field_70170_p.func_201670_d())
				func_213333_a(source, 0, true);
		} else {
			func_184185_a(func_184601_bQ(source), 1.0F, 1.0F);
		}
		return true;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/** Extra drops on death; none by default. */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/**
	 * Moves the entity by the input (x strafe, y up, z forward) turned by its yaw and scaled by its move
	 * speed; the previous position is kept first.
	 */
	public void func_213352_e(Vector3d input) {
		field_70169_q = func_226277_ct_();
		field_70166_s = func_226281_cx_();
		double yaw = Math.toRadians(field_70177_z);
		double sin = Math.sin(yaw);
		double cos = Math.cos(yaw);
		double speed = func_70689_ay();
		double dx = (input.field_72450_a * cos - input.field_72449_c * sin) * speed;
		double dz = (input.field_72449_c * cos + input.field_72450_a * sin) * speed;
		setPosition(func_226277_ct_() + dx, func_226278_cu_() + input.field_72448_b * speed, func_226281_cx_() + dz);
	}

	public ItemStack func_184586_b(Hand hand) {
		// Null here; Minecraft gives an empty stack, never null.
		return null;
	}

	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		this.aiMoveSpeed = speed;
	}
}
