// Stand-in for Minecraft 1.12.2's SPacketUpdateTileEntity: a tile entity's state, as the server sends it to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound nbt;

    /** The tag is copied, as sending it over the network would. */
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) {
        this.nbt = nbt.func_74737_b();
    }

    public NBTTagCompound func_148857_g() { return nbt; }
}
