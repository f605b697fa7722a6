// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.template.IRuleTestType: a registered kind of rule test, given by its codec.
package net.minecraft.world.gen.feature.template;

import com.mojang.serialization.Codec;

@FunctionalInterface
public interface IRuleTestType<P extends RuleTest> {
	Codec<P> codec();
}
