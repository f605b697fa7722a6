// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerEntity: a living entity of the player type that
// holds items and can ride; the host makes one as an anonymous subclass (new PlayerEntity(world) {}).
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public PlayerEntity(World world) {
		super(EntityType.PLAYER, world);
	}
}
