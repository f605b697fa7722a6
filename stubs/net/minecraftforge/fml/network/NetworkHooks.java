// Stand-in for Forge's net.minecraftforge.fml.network.NetworkHooks: builds the spawn packet of a mod entity (a plain
// packet that keeps nothing; nothing is sent).
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new NetworkHooks.SpawnPacket(new FMLPlayMessages.SpawnEntity(entity));
	}

	/** The packet carrying a spawn message. */
	public static class SpawnPacket implements IPacket<Object> {
		public SpawnPacket(FMLPlayMessages.SpawnEntity message) {
		}
	}
}
