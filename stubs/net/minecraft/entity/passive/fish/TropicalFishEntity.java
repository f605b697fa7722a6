// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.fish.TropicalFishEntity: the tropical fish (its fish parents are folded into CreatureEntity); here only a target class of the mod's goals.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TropicalFishEntity extends CreatureEntity {
	public TropicalFishEntity(EntityType<? extends TropicalFishEntity> type, World world) {
		super(type, world);
	}
}
