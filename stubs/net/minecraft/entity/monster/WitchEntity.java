// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.WitchEntity: the witch (its monster parents are folded into CreatureEntity); here only a target class of the mod's goals.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WitchEntity extends CreatureEntity {
	public WitchEntity(EntityType<? extends WitchEntity> type, World world) {
		super(type, world);
	}
}
