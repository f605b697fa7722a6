// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.CompoundNBT: a named-tag compound (only the type of a null argument here).
package net.minecraft.nbt;

public class CompoundNBT {
}
