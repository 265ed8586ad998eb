// Stand-in of Minecraft's Button (stubs/, see README): a click runs its IPressable.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
    private final IPressable onPress;

    public Button(int x, int y, int width, int height, ITextComponent title, IPressable pressedAction) {
        super(x, y, width, height, title);
        this.onPress = pressedAction;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        onPress.func_230930_b_(this);
    }

    public interface IPressable {
        void func_230930_b_(Button button);
    }
}
