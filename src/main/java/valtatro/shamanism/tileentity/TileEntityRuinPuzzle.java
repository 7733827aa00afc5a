/*
 * Runs a 3x3 switch puzzle on a block. The switches array holds nine 0/1 values, and
 * randomizeButtons fills it by simulating two or three presses, each flipping a cell and its
 * orthogonal neighbours. Each time the ITickable method func_73660_a runs, it checks whether all
 * nine are 1; if so it re-randomizes and calls win, which drops four ModItems stacks when the
 * block's STAGE is 1 and then sets STAGE to 0. While STAGE is 0 the same method counts offlineTime
 * to bring the block back. The grid and the item handler's contents go through func_189515_b and
 * func_145839_a, which also serve the sync packet and the update tag.
 */
package valtatro.shamanism.tileentity;

import valtatro.shamanism.blocks.BlockRuinPuzzle;
import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityRuinPuzzle extends TileEntity implements ITickable
{
    /**
     * Slot count for itemStackHandler; at 0 the handler holds no stacks, though its serialized
     * form is still saved under "items".
     */
    public static final int SIZE = 0; //total settable slots
    /**
     * Nine cells in row-major order (index row*3+col), each 0 or 1; the puzzle counts as solved
     * when all are 1. randomizeButtons and func_145839_a replace the whole array rather than
     * editing it.
     */
    public int[] switches;
    /**
     * Only the tick method changes this; it is never read from or written to NBT.
     */
    public int offlineTime = 0;

    public TileEntityRuinPuzzle()
    {
        // Filling the grid at construction keeps switches non-null before any NBT is read.
        this.randomizeButtons();
    }

    /**
     * Item storage exposed through the item handler capability; any slot change calls func_70296_d
     * on the enclosing tile entity.
     */
    private ItemStackHandler itemStackHandler = new ItemStackHandler(SIZE) {
        @Override
        protected void onContentsChanged(int slot) {
            TileEntityRuinPuzzle.this.func_70296_d();
        }
    };

    /**
     * Starts from all zeros and applies two or three random presses. Math.abs(v - 1) maps 0 to 1
     * and 1 to 0, so each press toggles. Picking the same button twice cancels out, so the result
     * can be all zeros again.
     */
    public void randomizeButtons()
    {
        this.switches = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0};

        Random r = new Random();
        // nextInt(2) gives 0 or 1, so times is 2 or 3.
        int times = r.nextInt(2) + 2;

        // Press a few random buttons; each press toggles the button and its orthogonal neighbours in the 3x3 grid
        for(int i = 1; i <= times; i++)
        {
            // chooser is 1..9 and names the pressed cell at index chooser - 1; e.g. 5 is the
            // centre (index 4) and flips 4, 1, 3, 5 and 7, while corner 1 flips only 0, 1 and 3.
            int chooser = r.nextInt(9) + 1;

            if(chooser == 1)
            {
                this.switches[0] = Math.abs(this.switches[0] - 1);
                this.switches[1] = Math.abs(this.switches[1] - 1);
                this.switches[3] = Math.abs(this.switches[3] - 1);
            }
            if(chooser == 2)
            {
                this.switches[1] = Math.abs(this.switches[1] - 1);
                this.switches[0] = Math.abs(this.switches[0] - 1);
                this.switches[2] = Math.abs(this.switches[2] - 1);
                this.switches[4] = Math.abs(this.switches[4] - 1);
            }
            if(chooser == 3)
            {
                this.switches[2] = Math.abs(this.switches[2] - 1);
                this.switches[1] = Math.abs(this.switches[1] - 1);
                this.switches[5] = Math.abs(this.switches[5] - 1);
            }
            if(chooser == 4)
            {
                this.switches[3] = Math.abs(this.switches[3] - 1);
                this.switches[0] = Math.abs(this.switches[0] - 1);
                this.switches[4] = Math.abs(this.switches[4] - 1);
                this.switches[6] = Math.abs(this.switches[6] - 1);
            }
            if(chooser == 5)
            {
                this.switches[4] = Math.abs(this.switches[4] - 1);
                this.switches[1] = Math.abs(this.switches[1] - 1);
                this.switches[3] = Math.abs(this.switches[3] - 1);
                this.switches[5] = Math.abs(this.switches[5] - 1);
                this.switches[7] = Math.abs(this.switches[7] - 1);
            }
            if(chooser == 6)
            {
                this.switches[5] = Math.abs(this.switches[5] - 1);
                this.switches[2] = Math.abs(this.switches[2] - 1);
                this.switches[4] = Math.abs(this.switches[4] - 1);
                this.switches[8] = Math.abs(this.switches[8] - 1);
            }
            if(chooser == 7)
            {
                this.switches[6] = Math.abs(this.switches[6] - 1);
                this.switches[3] = Math.abs(this.switches[3] - 1);
                this.switches[7] = Math.abs(this.switches[7] - 1);
            }
            if(chooser == 8)
            {
                this.switches[7] = Math.abs(this.switches[7] - 1);
                this.switches[4] = Math.abs(this.switches[4] - 1);
                this.switches[6] = Math.abs(this.switches[6] - 1);
                this.switches[8] = Math.abs(this.switches[8] - 1);
            }
            if(chooser == 9)
            {
                this.switches[8] = Math.abs(this.switches[8] - 1);
                this.switches[5] = Math.abs(this.switches[5] - 1);
                this.switches[7] = Math.abs(this.switches[7] - 1);
            }
        }
    }

    /**
     * The block is always reset to the RUIN_PUZZLE default state with STAGE 0 (flag 11), but the
     * four drops happen only when field_72995_K is false and STAGE was 1 beforehand, so a solve
     * while STAGE is already 0 drops nothing.
     */
    public void win()
    {
        if (!this.field_145850_b.field_72995_K)
        {
            if(this.field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(BlockRuinPuzzle.STAGE) == 1)
            {
                // Drops spawn one block above at this block's integer x and z, so they sit at the
                // block's corner rather than its centre.
                int x = this.func_174877_v().func_177958_n();
                int y = this.func_174877_v().func_177956_o()+1;
                int z = this.func_174877_v().func_177952_p();

                this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, x, y, z, new ItemStack(ModItems.AIR_ELEMENTAL, 1, 0)));
                this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, x, y, z, new ItemStack(ModItems.EARTH_ELEMENTAL, 1, 0)));
                this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, x, y, z, new ItemStack(ModItems.FIRE_ELEMENTAL, 1, 0)));
                this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, x, y, z, new ItemStack(ModItems.WATER_ELEMENTAL, 1, 0)));
            }
        }

        // This runs on both sides, outside the field_72995_K check.
        this.field_145850_b.func_180501_a(this.func_174877_v(), ModBlocks.RUIN_PUZZLE.func_176223_P().func_177226_a(BlockRuinPuzzle.STAGE, 0), 11);
    }

    @Override
    public void func_73660_a()
    {
        if(this.switches[0] == 1 && this.switches[1] == 1 && this.switches[2] == 1 && this.switches[3] == 1 && this.switches[4] == 1 && this.switches[5] == 1 && this.switches[6] == 1 && this.switches[7] == 1 && this.switches[8] == 1)
        {
            // Re-randomizing before win means the next tick no longer sees this solved grid.
            this.randomizeButtons();
            this.win();
        }

        // While STAGE is 0, offlineTime counts up. When it equals 12000, STAGE goes back to 1 with
        // a new grid and offlineTime starts again from 0.
        if(this.field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(BlockRuinPuzzle.STAGE) == 0)
        {
            this.offlineTime++;
            if(this.offlineTime == 12000)
            {
                this.field_145850_b.func_180501_a(this.func_174877_v(), ModBlocks.RUIN_PUZZLE.func_176223_P().func_177226_a(BlockRuinPuzzle.STAGE, 1), 11);
                // The reactivated block gets a fresh grid.
                this.randomizeButtons();
                this.offlineTime = 0;
            }
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        // Reads the int array that func_189515_b writes under "Switches"; sync packets and update
        // tags also restore the grid through here.
        this.switches = compound.func_74759_k("Switches");
        super.func_145839_a(compound);
        // The handler is restored only when an "items" tag exists; otherwise it keeps its current
        // contents.
        if (compound.func_74764_b("items")) {
            itemStackHandler.deserializeNBT((NBTTagCompound) compound.func_74781_a("items"));
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // Both the grid and the handler's serialized form are written, so one compound serves
        // saving, func_189518_D_ and func_189517_E_.
        compound.func_74783_a("Switches", this.switches);
        super.func_189515_b(compound);
        compound.func_74782_a("items", itemStackHandler.serializeNBT());
        return compound;
    }

    public boolean canInteractWith(EntityPlayer playerIn) {
        // Returns false once func_145837_r is true; otherwise compares func_174818_b, taken from
        // the player to the block centre (each coordinate offset by 0.5), against 64.
        return !func_145837_r() && playerIn.func_174818_b(field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64D;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        // Claims the item handler capability for every facing, including null, and always hands
        // out the one shared itemStackHandler.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return true;
        return super.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return (T) CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(itemStackHandler);
        return super.getCapability(capability, facing);
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // Packs the full NBT from func_189515_b with func_145832_p as the packet's metadata;
        // onDataPacket feeds the packet's compound back into func_145839_a.
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        int metadata = func_145832_p();
        return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189517_E_()
    {
        // The update tag carries the same full NBT, and handleUpdateTag reads it with
        // func_145839_a, so both sync paths restore the switches the same way.
        NBTTagCompound nbt = new NBTTagCompound();
        func_189515_b(nbt);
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
