// Stand-in of Minecraft's Screen (stubs/, see README): keeps its buttons and the listeners that get
// clicks; escape closes it.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen extends AbstractGui {
    protected final ITextComponent title;
    public int field_230708_k_;
    public int field_230709_l_;
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    protected FontRenderer field_230712_o_;
    protected Minecraft minecraft;

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    /** Opens the screen in a window of this size. */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.field_230712_o_ = new FontRenderer();
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        field_230710_m_.clear();
        field_230705_e_.clear();
        func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        field_230710_m_.add(button);
        field_230705_e_.add(button);
        return button;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget button : field_230710_m_) {
            button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    public void func_230446_a_(MatrixStack matrixStack) {
    }

    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape closes even if func_231177_au__ returns false, which Minecraft's Screen checks
        // first; Tab focus is not handled here.
        if (keyCode == 256) {
            func_231175_as__();
            return true;
        }
        return false;
    }

    /** Called as the screen is replaced. */
    public void func_231164_f_() {
    }

    /** Closes the screen. */
    public void func_231175_as__() {
        minecraft.func_147108_a(null);
    }

    public boolean func_231177_au__() {
        return true;
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Offers the click to each listener until one takes it, without the focus and dragging
        // Minecraft sets.
        for (IGuiEventListener listener : new ArrayList<>(field_230705_e_)) {
            if (listener.mouseClicked(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    public List<Widget> getButtons() {
        return field_230710_m_;
    }

    public ITextComponent getTitle() {
        return title;
    }
}
