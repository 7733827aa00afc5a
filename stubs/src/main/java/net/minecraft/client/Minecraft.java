// Stand-in for Minecraft 1.12.2's Minecraft: the client, which shows one screen at a time; nothing is rendered.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    /** The screen's size at the usual scale of a 854 by 480 window. */
    public int field_71443_c = 427, field_71440_d = 240;
    private final RenderManager renderManager = new RenderManager();
    private final RenderItem renderItem = new RenderItem();
    private final TextureManager textureManager = new TextureManager();

    /** A dedicated server has no client: there, as on the host, reaching it is an error. */
    public static Minecraft func_71410_x() {
        if (Loader.side() == Side.SERVER) throw new NoClassDefFoundError("net/minecraft/client/Minecraft: a dedicated server has no client");
        return instance;
    }

    public RenderManager func_175598_ae() { return renderManager; }
    public RenderItem func_175599_af() { return renderItem; }
    public TextureManager func_110434_K() { return textureManager; }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, field_71443_c, field_71440_d);
    }
}
