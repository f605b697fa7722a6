// Stand-in for Minecraft 1.16.5's net.minecraft.entity.Entity: a thing in a world with a type, a position,
// rotations and riders; nothing moves or ticks on its own here.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70126_B;
	public float field_70125_A;
	public float field_70138_W;
	public double field_70169_q;
	public double field_70166_s;
	private double posX;
	private double posY;
	private double posZ;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	private SoundEvent lastSound;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	/** The type this entity was made with. */
	public EntityType<?> getType() {
		return type;
	}

	public abstract IPacket<?> func_213297_N();

	/** Takes damage; a plain entity ignores it. LivingEntity lowers its health. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	public void func_70030_z() {
	}

	protected void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	/** Plays a sound at the entity: here it is only remembered (see getLastPlayedSound). */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		this.lastSound = sound;
	}

	public SoundEvent getLastPlayedSound() {
		return lastSound;
	}

	public List<Entity> func_184188_bt() {
		return Collections.unmodifiableList(passengers);
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	/** This entity mounts the given vehicle: it becomes one of the vehicle's passengers. */
	public boolean func_184220_m(Entity vehicle) {
		if (vehicle == null || vehicle == this || vehicle == ridingEntity)
			return false;
		stopRiding();
		vehicle.passengers.add(this);
		ridingEntity = vehicle;
		return true;
	}

	public void stopRiding() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}

	public Entity getRidingEntity() {
		return ridingEntity;
	}

	public final double func_226277_ct_() {
		return posX;
	}

	public final double func_226278_cu_() {
		return posY;
	}

	public final double func_226281_cx_() {
		return posZ;
	}

	public void setPosition(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ));
	}

	/** Drops a stack at the entity: an ItemEntity added to the world (none on the client side). */
	public ItemEntity func_199701_a_(ItemStack stack) {
		// Unlike Minecraft, an empty stack is still dropped here and no pickup delay is set.
		if (stack == null || (field_70170_p != null && field_70170_p.func_201670_d()))
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		if (field_70170_p != null)
			field_70170_p.addEntity(item);
		return item;
	}
}
