// Stand-in for Minecraft 1.16.5's net.minecraft.loot.LootContext: what a loot table is rolled with (no loot tables here).
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	/** Gathers the loot parameters; passed to getDrops only. */
	public static class Builder {
		/**
		 * The world is dropped, unlike Minecraft, which keeps it.
		 */
		public Builder(ServerWorld world) {
		}
	}
}
