// Stand-in for Minecraft 1.12.2's EnumDyeColor: the sixteen colours, by metadata.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

/**
 * Keeps only metadata and names, without the game's dye colours.
 */
public enum EnumDyeColor implements IStringSerializable {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public int func_176765_a() { return ordinal(); }

    public static EnumDyeColor func_176764_b(int meta) { return meta < 0 || meta >= values().length ? WHITE : values()[meta]; }

    @Override
    public String func_176610_l() { return name().toLowerCase(); }
}
