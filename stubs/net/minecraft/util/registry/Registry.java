// Stand-in for Minecraft 1.16.5's net.minecraft.util.registry.Registry: a registry of values by ResourceLocation.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.template.IRuleTestType;

public abstract class Registry<T> {
	/** Key of the biome registry, used to build biome keys. */
	public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.getOrCreateRootKey(new ResourceLocation("minecraft", "worldgen/biome"));
	/** Registry of rule-test types (ore target matchers). */
	public static final Registry<IRuleTestType<?>> field_218363_D = new SimpleRegistry<>();

	/** Registers the value under the name and returns it. */
	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value) {
		registry.register(name, value);
		return value;
	}

	/** The name of a value, or null if it has none. */
	public abstract ResourceLocation func_177774_c(T value);

	/** Puts the value under the name. */
	public abstract void register(ResourceLocation name, T value);

	/** The value under the name, or null. */
	public abstract T getValue(ResourceLocation name);
}
