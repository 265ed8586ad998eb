// Stand-in of Minecraft's FontRenderer (stubs/, see README): nothing is drawn.
package net.minecraft.client.gui;

public class FontRenderer {
}
