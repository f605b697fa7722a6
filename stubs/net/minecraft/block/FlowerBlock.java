// Stand-in for Minecraft 1.16.5's net.minecraft.block.FlowerBlock: a plant with a suspicious-stew effect.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
	/**
	 * Effect and duration are ignored here; Minecraft keeps them for suspicious stew.
	 */
	public FlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties) {
		super(properties);
	}
}
