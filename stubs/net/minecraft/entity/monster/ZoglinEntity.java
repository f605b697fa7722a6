// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.ZoglinEntity: the zoglin (its monster parent is folded into CreatureEntity); here only a target class of the mod's goals.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ZoglinEntity extends CreatureEntity {
	public ZoglinEntity(EntityType<? extends ZoglinEntity> type, World world) {
		super(type, world);
	}
}
