// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.CowEntity: a plain animal (no goals of its own,
// no child: nothing breeds here).
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CowEntity extends AnimalEntity {
	public CowEntity(EntityType<? extends CowEntity> type, World world) {
		super(type, world);
	}

	@Override
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		// Null; Minecraft returns a calf.
		return null;
	}
}
