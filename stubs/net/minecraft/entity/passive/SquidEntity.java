// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.SquidEntity: the squid (its water-mob parents are folded into CreatureEntity); here only a target class of the mod's goals.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SquidEntity extends CreatureEntity {
	public SquidEntity(EntityType<? extends SquidEntity> type, World world) {
		super(type, world);
	}
}
