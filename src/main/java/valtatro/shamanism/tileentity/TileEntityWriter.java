/*
 * Renames dropped item stacks on this block to the first line of a sign above it, paid for with
 * energy taken from ModItems.ENERGY items lying nearby. On every fifth run of the tick method,
 * with a non-null world and field_72995_K false, takeEnergy turns energy items into points.
 * renameItems then runs if at least 10 points are available. cooldown and energy are stored under
 * "Cooldown" and "Energy", and the sync packet and update tag reuse that NBT.
 */
package valtatro.shamanism.tileentity;

import valtatro.shamanism.init.ModItems;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class TileEntityWriter extends TileEntity implements ITickable {

    /**
     * Counts 0..4; the tick method does its work each time this wraps to 0.
     */
    private int cooldown = 0;
    /**
     * Gains 6400 per consumed energy item and loses 10 for each rename pass that finds a sign.
     */
    public int energy = 0;

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        this.cooldown = nbt.func_74762_e("Cooldown");
        this.energy = nbt.func_74762_e("Energy");
        super.func_145839_a(nbt);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        nbt.func_74768_a("Cooldown", this.cooldown);
        nbt.func_74768_a("Energy", this.energy);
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
        this.cooldown %= 5;

        if (this.cooldown == 0)
        {
            this.takeEnergy();

            if(this.energy >= 10)
            {
                this.renameItems();
            }
        }
    }

    public void takeEnergy()
    {
        double x = this.field_174879_c.func_177958_n();
        double y = this.field_174879_c.func_177956_o();
        double z = this.field_174879_c.func_177952_p();
        AxisAlignedBB area = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
        // Searches this block's unit cube passed to func_72314_b with 1, 0, 1, widened
        // horizontally only; renameItems uses the bare cube.
        List<EntityItem> list = this.field_145850_b.func_72872_a(EntityItem.class, area.func_72314_b(1.0D, 0.0D, 1.0D));

        for(EntityItem item : list)
        {
            ItemStack stack = item.func_92059_d();

            // Each matching entity gives up one item per pass, whatever its stack size; e.g. a
            // stack of 3 yields 6400 on each pass, 19200 over three passes.
            if(stack.func_77973_b() == ModItems.ENERGY)
            {
                stack.func_190918_g(1);
                this.energy += 6400;
            }
        }
    }

    public void renameItems()
    {
        BlockPos newPos = this.field_174879_c.func_177984_a();
        IBlockState state = this.field_145850_b.func_180495_p(newPos);
        Block block = state.func_177230_c();
        String signText = "//no text";
        TileEntitySign te = null;


        // Text and cost apply only when the position from func_177984_a holds one of these two
        // blocks. Otherwise signText keeps its marker value, no stack is renamed and no energy is
        // spent.
        if(block == Blocks.field_150472_an || block == Blocks.field_150444_as)
        {
            te = (TileEntitySign) this.field_145850_b.func_175625_s(newPos);
            signText = te.field_145915_a[0].func_150260_c();
            // The cost is 10 per pass however many stacks are renamed, including none.
            this.energy -= 10;
        }


        double x = this.field_174879_c.func_177958_n();
        double y = this.field_174879_c.func_177956_o();
        double z = this.field_174879_c.func_177952_p();
        AxisAlignedBB area = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
        // Only item entities inside the block's own cube are renamed.
        List<EntityItem> list = this.field_145850_b.func_72872_a(EntityItem.class, area);

        for (EntityItem itemEntity : list) {

            ItemStack stack = itemEntity.func_92059_d();

            if(itemEntity != null && signText != "//no text")
            {
                // func_151001_c puts the sign's first line on every stack found.
                itemEntity.func_92059_d().func_151001_c(signText);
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
