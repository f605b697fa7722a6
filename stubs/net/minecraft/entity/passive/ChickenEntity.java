// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.ChickenEntity: the chicken; here only a target class
// of the mod's goals (no child: nothing breeds here).
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ChickenEntity extends AnimalEntity {
	public ChickenEntity(EntityType<? extends ChickenEntity> type, World world) {
		super(type, world);
	}

	@Override
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		// Null; Minecraft returns a chick.
		return null;
	}
}
