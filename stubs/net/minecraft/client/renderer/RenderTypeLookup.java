// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.RenderTypeLookup: records each block's render layer.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> LAYERS = new ConcurrentHashMap<>();

	/** Forge: the layer the block is drawn in. */
	public static void setRenderLayer(Block block, RenderType type) {
		LAYERS.put(block, type);
	}

	/** The layer set for the block, or null (read by the host). */
	public static RenderType getRenderLayer(Block block) {
		return LAYERS.get(block);
	}
}
