// Stand-in for Minecraft 1.16.5's net.minecraft.util.registry.SimpleRegistry: a plain map from ResourceLocation to value.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SimpleRegistry<T> extends Registry<T> {
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

	/** The name a value was registered under; a Forge registry entry not held here answers its registry name. */
	@Override
	public ResourceLocation func_177774_c(T value) {
		for (Map.Entry<ResourceLocation, T> entry : values.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		// Unlike the game's SimpleRegistry, a value never registered here may still answer a key.
		if (value instanceof IForgeRegistryEntry)
			return ((IForgeRegistryEntry<?>) value).getRegistryName();
		return null;
	}

	@Override
	public void register(ResourceLocation name, T value) {
		values.put(name, value);
	}

	@Override
	public T getValue(ResourceLocation name) {
		return values.get(name);
	}
}
