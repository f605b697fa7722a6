// Stand-in for Minecraft 1.16.5's net.minecraft.particles.ParticleTypes: the vanilla particle kinds the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	/** Ash (ambient particle of the ashen biomes). */
	public static final BasicParticleType field_239813_am_ = new BasicParticleType("ash");
}
