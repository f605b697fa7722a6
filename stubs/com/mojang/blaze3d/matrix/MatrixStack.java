// Stand-in for Mojang's com.mojang.blaze3d.matrix.MatrixStack: the stack of render transforms (holds nothing here).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
	public MatrixStack() {
	}
}
