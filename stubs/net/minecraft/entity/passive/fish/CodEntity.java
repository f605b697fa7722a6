// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.fish.CodEntity: the cod (its fish parents are folded into CreatureEntity); here only a target class of the mod's goals.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CodEntity extends CreatureEntity {
	public CodEntity(EntityType<? extends CodEntity> type, World world) {
		super(type, world);
	}
}
