// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig: the configuration of a surface builder.
package net.minecraft.world.gen.surfacebuilders;

public interface ISurfaceBuilderConfig {
}
