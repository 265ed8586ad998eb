// Stand-in of Minecraft's IGuiEventListener (stubs/, see README).
package net.minecraft.client.gui;

public interface IGuiEventListener {
    default boolean mouseClicked(double mouseX, double mouseY, int button) {
        return false;
    }
}
