// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.template.RuleTest: decides which existing blocks an ore may replace.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.BlockState;

public abstract class RuleTest {
	public RuleTest() {
	}

	/** True if the block may be replaced. */
	public abstract boolean func_215181_a(BlockState state, Random random);

	/** The registered type of this rule test. */
	protected abstract IRuleTestType<?> func_215180_a();
}
