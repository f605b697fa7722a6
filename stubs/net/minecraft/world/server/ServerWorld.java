// Stand-in for Minecraft 1.16.5's net.minecraft.world.server.ServerWorld: the server-side World (block states, entities and its own game rules).
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	public ServerWorld(RegistryKey<World> dimension) {
		super(dimension, false);
	}

	/** getWorld: this world itself */
	@Override
	public ServerWorld func_201672_e() {
		return this;
	}
}
