// Stand-in for Minecraft 1.16.5's net.minecraft.tags.ITag: a named set of game objects.
package net.minecraft.tags;

public interface ITag<T> {
	/** contains */
	boolean func_230235_a_(T element);
}
