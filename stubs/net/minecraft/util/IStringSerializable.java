// Stand-in for Minecraft 1.16.5's net.minecraft.util.IStringSerializable: a value with a name (block-state property values; only the type is needed here).
package net.minecraft.util;

/**
 * No name method here; Minecraft's requires one.
 */
public interface IStringSerializable {
}
