// Stand-in for Minecraft 1.12.2's GuiButton: a button with an id, a place and a label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * A click anywhere inside the bounds counts, because there are no enabled or visible flags as in
 * Minecraft. The label is recorded through drawString starting at the midpoint, where Minecraft
 * draws it centred and with a texture.
 */
public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h, field_146129_i;
    protected int field_146120_f, field_146121_g;
    public String field_146126_j;

    public GuiButton(int buttonId, int x, int y, int width, int height, String buttonText) {
        field_146127_k = buttonId;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = buttonText;
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        mc.field_71466_p.func_78276_b(field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, 0xE0E0E0);
    }
}
