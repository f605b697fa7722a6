// Stand-in for Forge's net.minecraftforge.fml.network.FMLPlayMessages: Forge's play-phase network messages; only
// the entity spawn message is kept.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class FMLPlayMessages {
	/** The message that spawns a mod entity on the client: its type and the entity it was made from. */
	public static class SpawnEntity {
		private final Entity entity;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		public Entity getEntity() {
			return entity;
		}

		public EntityType<?> getEntityType() {
			return entity.getType();
		}
	}
}
