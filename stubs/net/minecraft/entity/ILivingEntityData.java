// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ILivingEntityData: data carried between spawns of a group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
