// Stand-in for Minecraft 1.16.5's net.minecraft.world.IWorldReader: a readable world that knows its logical side.
package net.minecraft.world;

public interface IWorldReader extends IBlockDisplayReader {
	/** isRemote: true on the logical client */
	boolean func_201670_d();
}
