// Stand-in for Minecraft 1.12.2's Container: what a player has open on the server side of a GUI.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
    public abstract boolean func_75145_c(EntityPlayer player);
}
