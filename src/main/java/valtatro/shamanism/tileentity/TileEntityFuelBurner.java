/*
 * Turns fuel items lying on the ground into ENERGY items. Once every 20 ticks, and only when
 * field_145850_b is set and its field_72995_K flag is false, burnItems takes one item from each
 * fuel entity nearby and adds the value TileEntityFurnace.func_145952_a gives for it to an energy
 * count. Whenever that count reaches 6400, outputEnergy spends 6400 to drop one ENERGY item behind
 * the block, opposite its BlockTotem.FACING direction. The cooldown and energy are saved to NBT
 * and copied into update packets.
 */
package valtatro.shamanism.tileentity;

import valtatro.shamanism.blocks.totem.BlockTotem;
import valtatro.shamanism.init.ModItems;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class TileEntityFuelBurner extends TileEntity implements ITickable {
	private int cooldown = 0;
	/**
	 * Carries over between cycles. Anything above 6400 stays for later outputs.
	 */
	public int energy = 0;
	
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
    	this.cooldown = nbt.func_74762_e("Cooldown");
    	this.energy = nbt.func_74762_e("Energy");
        super.func_145839_a(nbt);
    }
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt.func_74768_a("Cooldown", this.cooldown);
        nbt.func_74768_a("Energy", this.energy);
        return super.func_189515_b(nbt);
    }
	
	public void func_73660_a() {
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            this.cooldown++;
            // The modulo makes the work run once every 20 ticks, when the count wraps back to 0.
            this.cooldown %= 20;
            
            if (cooldown == 0)
            {
            	IBlockState currentState = this.field_145850_b.func_180495_p(this.field_174879_c);
            	// The block at this position is expected to carry BlockTotem.FACING.
            	EnumFacing facing = currentState.func_177229_b(BlockTotem.FACING);
            	this.burnItems();
            	// At most one ENERGY item is made per cycle, so any surplus waits for the next
            	// 20-tick cycle.
            	if (energy >= 6400)
        			this.outputEnergy(facing);
            }
        }
        
    }

	public void burnItems()
    {
		double x = this.field_174879_c.func_177958_n(),
    	       y = this.field_174879_c.func_177956_o(),
    	       z = this.field_174879_c.func_177952_p();

        // The block's own cell is grown by 1 on x and z, giving a 3 by 1 by 3 search area.
        AxisAlignedBB searchBox = new AxisAlignedBB(x, y, z, x+1 ,y+1, z+1);
        
        List<EntityItem> list = this.field_145850_b.func_72872_a(EntityItem.class, searchBox.func_72314_b(1, 0, 1));  
        
        for (EntityItem item: list) {
        	ItemStack stack = item.func_92059_d();
        	
        	// Items for which this value is 0 or less are skipped by the check below.
        	int burnTime = TileEntityFurnace.func_145952_a(stack);

        	// The item must have its field_70122_E flag set, and each entity gives up only one
        	// item per cycle.
        	if (item.field_70122_E && burnTime > 0 && !stack.func_190926_b())
        	{
        		stack.func_190918_g(1);
        		// The value is added unscaled. For example, an item worth 1600 gives a quarter of
        		// one ENERGY item.
        		energy += burnTime;
        		this.field_145850_b.func_184148_a(null, x, y, z, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, 1.0F);
        	}
        }
    }
	
	public void outputEnergy(EnumFacing facing)
    {
		// An offset of -1 along the facing direction picks the neighbouring block on the opposite
		// side.
		BlockPos newPos = this.field_174879_c.func_177967_a(facing, -1);
		double x = newPos.func_177958_n(),
    		   y = newPos.func_177956_o(),
    		   z = newPos.func_177952_p();
		
		energy -= 6400;
		// The item is spawned at the block's integer corner coordinates, not at its centre.
		this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, x, y, z, new ItemStack(ModItems.ENERGY, 1))); 
    }
	
	@Override 
    public SPacketUpdateTileEntity func_189518_D_() { 
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);

        // The metadata from func_145832_p goes into the packet together with the full saved
        // compound.
        int metadata = func_145832_p();
        return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt); 
    }
	
	@Override
    public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity packet) {
        // The client rebuilds both counters from the same compound that func_189515_b wrote.
        this.func_145839_a(packet.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return nbt;
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }
    
    public NBTTagCompound getTileData () {
  	   return super.getTileData();
  	 }
}
