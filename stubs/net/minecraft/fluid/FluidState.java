// Stand-in for Minecraft 1.16.5's net.minecraft.fluid.FluidState: a fluid at a position (only passed along here).
package net.minecraft.fluid;

public class FluidState {
}
