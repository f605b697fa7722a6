// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.RayTraceResult: what a look ray hit (only a parameter type here).
package net.minecraft.util.math;

public abstract class RayTraceResult {
}
