// Stand-in of Minecraft's AbstractGui (stubs/, see README): drawing draws nothing; the text drawn is
// recorded in DRAWN_TEXT.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.util.text.ITextComponent;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractGui {
    public static final List<String> DRAWN_TEXT = new ArrayList<>();

    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
    }

    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int color) {
    }

    /**
     * Records the string only, ignoring font, place and colour; the shared list is never cleared
     * here.
     */
    public static void func_238472_a_(MatrixStack matrixStack, FontRenderer font, ITextComponent text, int x, int y, int color) {
        DRAWN_TEXT.add(text.getString());
    }
}
