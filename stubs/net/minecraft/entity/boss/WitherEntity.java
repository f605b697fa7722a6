// Stand-in for Minecraft 1.16.5's net.minecraft.entity.boss.WitherEntity: the wither (its monster parent is folded into CreatureEntity); here only a target class of the mod's goals.
package net.minecraft.entity.boss;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WitherEntity extends CreatureEntity {
	public WitherEntity(EntityType<? extends WitherEntity> type, World world) {
		super(type, world);
	}
}
