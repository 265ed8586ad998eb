// Stand-in of Minecraft's TextFormatting (stubs/, see README): a colour is written as § and its code.
package net.minecraft.util.text;

public enum TextFormatting {
    GREEN('a'), GRAY('7');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
