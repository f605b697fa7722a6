// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.shapes.ISelectionContext: who asks for a block's shape (only passed along here).
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
