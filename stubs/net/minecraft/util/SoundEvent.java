// Stand-in for Minecraft 1.16.5's net.minecraft.util.SoundEvent: a sound, named by its resource location.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name) {
		this.name = name;
	}

	/** The sound's name (not its registry name, which is set apart). */
	public ResourceLocation getName() {
		return name;
	}

	@Override
	public String toString() {
		return "SoundEvent{" + name + "}";
	}
}
