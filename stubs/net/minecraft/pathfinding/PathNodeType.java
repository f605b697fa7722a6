// Stand-in for Minecraft 1.16.5's net.minecraft.pathfinding.PathNodeType: how mob pathfinding treats a block.
package net.minecraft.pathfinding;

/**
 * Only four of Minecraft's node types, without their path costs.
 */
public enum PathNodeType {
	BLOCKED,
	OPEN,
	WALKABLE,
	DAMAGE_CACTUS;
}
