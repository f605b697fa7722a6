// Stand-in for Minecraft 1.16.5's net.minecraft.block.SoundType: a block's volume, pitch and five sounds.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
	/** WOOD */
	public static final SoundType field_185848_a = vanilla("wood");
	/** PLANT (grass) */
	public static final SoundType field_185850_c = vanilla("grass");
	/** STONE */
	public static final SoundType field_185851_d = vanilla("stone");
	/** SAND */
	public static final SoundType field_185855_h = vanilla("sand");
	/** BONE */
	public static final SoundType field_235593_O_ = vanilla("bone_block");

	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	/**
	 * In this stub the volume and pitch arguments are dropped, whereas Minecraft's SoundType keeps
	 * both and returns them from its own getters.
	 */
	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	/** A sound type named like the game's "block.<name>.break" etc., at volume and pitch 1. */
	static SoundType vanilla(String name) {
		return new SoundType(1.0F, 1.0F, event(name, "break"), event(name, "step"), event(name, "place"), event(name, "hit"), event(name, "fall"));
	}

	private static SoundEvent event(String name, String action) {
		return new SoundEvent(new ResourceLocation("minecraft", "block." + name + "." + action));
	}

	public SoundEvent getBreakSound() {
		return breakSound;
	}

	public SoundEvent getStepSound() {
		return stepSound;
	}

	public SoundEvent getPlaceSound() {
		return placeSound;
	}

	public SoundEvent getHitSound() {
		return hitSound;
	}

	public SoundEvent getFallSound() {
		return fallSound;
	}
}
