// Stand-in for Minecraft 1.16.5's net.minecraft.entity.MobEntity: a living entity with goal and target selectors
// (filled by registerGoals from the constructor), persistence and right-click interaction; no AI runs.
package net.minecraft.entity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import java.util.Random;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg;
	protected final GoalSelector field_70715_bh;
	protected int field_70728_aV;
	private boolean persistent;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70714_bg = new GoalSelector();
		this.field_70715_bh = new GoalSelector();
		if (world == null || !world.func_201670_d())
			func_184651_r();
	}

	/** The base attributes of every mob: the ones the mod's entities set. */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return new AttributeModifierMap.MutableAttribute()
				.func_233815_a_(Attributes.field_233818_a_, Attributes.field_233818_a_.getDefaultValue())
				.func_233815_a_(Attributes.field_233821_d_, Attributes.field_233821_d_.getDefaultValue())
				.func_233815_a_(Attributes.field_233826_i_, Attributes.field_233826_i_.getDefaultValue())
				.func_233815_a_(Attributes.field_233824_g_, Attributes.field_233824_g_.getDefaultValue());
	}

	/** Default spawn rule: spawners may always place; otherwise the block below must not be air. */
	public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		// Minecraft asks the block below whether the type may spawn on it; here only air is
		// refused.
		return reason == SpawnReason.SPAWNER || world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150350_a;
	}

	protected void func_184651_r() {
	}

	public GoalSelector getGoalSelector() {
		return field_70714_bg;
	}

	public GoalSelector getTargetSelector() {
		return field_70715_bh;
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** A player's right-click on this mob. */
	public ActionResultType interact(PlayerEntity player, Hand hand) {
		return func_230254_b_(player, hand);
	}

	/**
	 * Ignored here; Minecraft sets the no-AI flag.
	 */
	public void func_94061_f(boolean disable) {
	}

	public void func_110163_bv() {
		this.persistent = true;
	}

	public boolean isPersistent() {
		return persistent;
	}

	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT tag) {
		return spawnData;
	}
}
