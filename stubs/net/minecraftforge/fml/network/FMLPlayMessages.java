// Stand-in for Forge's net.minecraftforge.fml.network.FMLPlayMessages: Forge's play-phase network messages; only
// the entity spawn message is kept.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;

public class FMLPlayMessages {
	/** The message that spawns a mod entity on the client (its content is not kept here). */
	public static class SpawnEntity {
		public SpawnEntity(Entity entity) {
		}
	}
}
