// Stand-in of Minecraft's ITextComponent (stubs/, see README).
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
