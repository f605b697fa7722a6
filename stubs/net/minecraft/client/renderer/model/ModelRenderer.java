// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.model.ModelRenderer: one part of a model, with its
// pivot, rotations, boxes and child parts; rendering draws nothing.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModelRenderer {
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	private final Model model;
	private float rotationPointX;
	private float rotationPointY;
	private float rotationPointZ;
	private final List<ModelRenderer> children = new ArrayList<>();
	private int boxCount;

	public ModelRenderer(Model model) {
		this.model = model;
	}

	public void func_78793_a(float x, float y, float z) {
		this.rotationPointX = x;
		this.rotationPointY = y;
		this.rotationPointZ = z;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Adds a box (only counted here). */
	public ModelRenderer func_217178_a(String name, float x, float y, float z, int width, int height, int depth, float delta, int texU, int texV) {
		boxCount++;
		return this;
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	public float[] getRotationPoint() {
		return new float[] { rotationPointX, rotationPointY, rotationPointZ };
	}

	public List<ModelRenderer> getChildren() {
		return Collections.unmodifiableList(children);
	}

	public int getBoxCount() {
		return boxCount;
	}
}
