// Stand-in of blaze3d's MatrixStack (stubs/, see README): nothing is rendered, so it holds nothing.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
