// Stand-in for Minecraft 1.16.5's net.minecraft.item.BlockItem: the item form of a block; making one records it as
// the block's item.
package net.minecraft.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	private static final Map<Block, Item> BY_BLOCK = new ConcurrentHashMap<>();
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		if (block != null)
			BY_BLOCK.put(block, this);
	}

	/** The block this item places. */
	public Block getBlock() {
		return block;
	}

	/** The latest block item made for the block, or null (what Block.asItem answers). */
	public static Item forBlock(Block block) {
		return BY_BLOCK.get(block);
	}
}
