// Stand-in for Minecraft 1.12.2's GuiScreen: a screen with buttons; a click on a button performs its action.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    public int field_146294_l, field_146295_m;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<>(field_146292_n))
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(button);
    }

    protected void func_146284_a(GuiButton button) throws IOException {}

    /** A click of the left button at the point, as the player would make it. */
    public void click(int mouseX, int mouseY) throws IOException { func_73864_a(mouseX, mouseY, 0); }

    public List<GuiButton> buttons() { return field_146292_n; }
}
