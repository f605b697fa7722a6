// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.RenderType: a named render layer (nothing is drawn).
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

/**
 * Only a name here; Minecraft's type also sets vertex format, draw mode and render state.
 */
public class RenderType {
	private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
	private static final RenderType CUTOUT = new RenderType("cutout");
	private static final RenderType TRANSLUCENT = new RenderType("translucent");

	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	/** getCutoutMipped */
	public static RenderType func_228641_d_() {
		return CUTOUT_MIPPED;
	}

	/** getCutout */
	public static RenderType func_228643_e_() {
		return CUTOUT;
	}

	/** getTranslucent */
	public static RenderType func_228645_f_() {
		return TRANSLUCENT;
	}

	/** getEyes: the emissive layer for a texture. */
	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType("eyes[" + texture + "]");
	}

	@Override
	public String toString() {
		return name;
	}
}
