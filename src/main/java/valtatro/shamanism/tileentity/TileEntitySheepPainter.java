/*
 * Recolours sheep near the block to a colour read from the block beneath it. The tick method acts
 * only when field_145850_b is non-null and field_72995_K is false. It counts cooldown through
 * 0..99 and calls paintSheeps each time the count wraps to 0. cooldown is saved and loaded under
 * "Cooldown", and the sync packet and update tag reuse that NBT.
 */
package valtatro.shamanism.tileentity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class TileEntitySheepPainter extends TileEntity implements ITickable
{
    /**
     * Ticks since the last paint, kept in 0..99 and persisted, so the timing phase survives
     * reloads.
     */
    private int cooldown = 0;

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        this.cooldown = nbt.func_74762_e("Cooldown");
        super.func_145839_a(nbt);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        nbt.func_74768_a("Cooldown", this.cooldown);
        return super.func_189515_b(nbt);
    }

    @Override
    public void func_73660_a()
    {
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
        {
            return;
        }
        this.cooldown++;
        // Incrementing and then taking the modulo makes paintSheeps run on every 100th call; e.g.
        // loaded at 99, the next call gives 100 % 100 = 0 and paints.
        this.cooldown %= 100;

        if (this.cooldown == 0)
        {
            this.paintSheeps();
        }
    }

    public void paintSheeps()
    {
        double x = this.field_174879_c.func_177958_n();
        double y = this.field_174879_c.func_177956_o();
        double z = this.field_174879_c.func_177952_p();
        // The colour comes from the block directly under this one.
        BlockPos newPos = this.field_174879_c.func_177967_a(EnumFacing.DOWN, 1);
        IBlockState state = this.field_145850_b.func_180495_p(newPos);
        Block block = state.func_177230_c();
        EnumDyeColor color = null;

        // Only Blocks.field_150325_L yields a colour, taken from its metadata through
        // func_176764_b. Any other block leaves color null, and the loop below then changes no
        // sheep.
        if(block == Blocks.field_150325_L)
        {
            color = EnumDyeColor.func_176764_b(block.func_176201_c(state));
        }

        // Sheep are searched in this block's unit cube passed through func_72314_b with 4, 2, 4,
        // which reaches further horizontally than vertically.
        AxisAlignedBB area = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
        List<EntitySheep> list = this.field_145850_b.func_72872_a(EntitySheep.class, area.func_72314_b(4.0D, 2.0D, 4.0D));

        for(EntitySheep sheep : list)
        {
            if(color != null)
            {
                sheep.func_175512_b(color);
            }
        }
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        int metadata = func_145832_p();
        return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
        this.func_145839_a(pkt.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189517_E_()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return nbt;
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }

    public NBTTagCompound getTileData()
    {
        return super.getTileData();
    }
}
