// Stand-in for Minecraft 1.12.2's FontRenderer: keeps the text it is asked to draw instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** The text drawn, in order. */
    public final List<String> drawn = new ArrayList<>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + 6 * text.length();
    }
}
