// Stand-in for Minecraft 1.12.2's EntityPlayer, with Forge's openGui: a player who holds items, has cooldowns and gets chat lines.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class EntityPlayer extends EntityLivingBase {
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private ItemStack mainHand = ItemStack.field_190927_a, offHand = ItemStack.field_190927_a;
    public Container field_71070_bA;
    /** The chat lines this player was sent. */
    public final List<ITextComponent> messages = new ArrayList<>();

    public EntityPlayer(World world, GameProfile profile) {
        // The profile is dropped here, unlike Minecraft, which keeps it as the player's game
        // profile.
        super(world);
    }

    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? mainHand : offHand; }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) mainHand = stack; else offHand = stack;
    }

    public CooldownTracker func_184811_cZ() { return cooldownTracker; }
    public void func_145747_a(ITextComponent message) { messages.add(message); }
    /**
     * Both are fixed to false, so a player here is never a spectator or in creative mode, while
     * Minecraft answers from the player's game mode.
     */
    public boolean func_175149_v() { return false; }
    public boolean func_184812_l_() { return false; }

    @Override
    public float func_70047_e() { return 1.62F; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldownTracker.func_185144_a();
    }

    /** The server gets the mod's container for the id; on the client its screen is shown too. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        Object container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, modGuiId, world, x, y, z);
        if (container instanceof Container) field_71070_bA = (Container) container;
        if (Loader.side() != Side.CLIENT) return;
        Object gui = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z);
        if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
    }
}
