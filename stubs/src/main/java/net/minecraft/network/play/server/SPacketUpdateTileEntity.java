// Stand-in for Minecraft 1.12.2's SPacketUpdateTileEntity: a tile entity's state, as the server sends it to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final BlockPos blockPos;
    private final int tileEntityType;
    private final NBTTagCompound nbt;

    /** The tag is copied, as sending it over the network would. */
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) {
        blockPos = pos;
        tileEntityType = type;
        this.nbt = nbt.func_74737_b();
    }

    public BlockPos func_179823_a() { return blockPos; }
    public int func_148853_f() { return tileEntityType; }
    public NBTTagCompound func_148857_g() { return nbt; }
}
