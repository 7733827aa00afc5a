// Stand-in for Minecraft 1.12.2's ITextComponent: a line of chat or sign text.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
}
