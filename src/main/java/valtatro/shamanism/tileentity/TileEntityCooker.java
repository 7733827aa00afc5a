/*
 * Runs a smelting totem that acts every 20th tick, while its world is set and its field_72995_K
 * flag is false. It turns nearby dropped ENERGY items into stored energy. When at least 200 is
 * stored, it smelts dropped items in the 3x1x3 layer around it using the furnace recipe table.
 * Each smelt spends one input item and 200 energy and spawns one result item at the totem.
 * Cooldown and energy are saved in NBT and sent in the update packet and tag.
 */
package valtatro.shamanism.tileentity;

import valtatro.shamanism.init.ModItems;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntityCooker extends TileEntity implements ITickable
{
	/**
	 * Wraps at 20, so the totem acts once per 20 calls: from 19 the increment gives 20 and the
	 * modulo gives 0.
	 */
	private int cooldown = 0;
	public int energy = 0;
	
	@Override
	public void func_145839_a(NBTTagCompound compound) 
	{
		this.cooldown = compound.func_74762_e("Cooldown");
		this.energy = compound.func_74762_e("Energy");
		super.func_145839_a(compound);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		compound.func_74768_a("Cooldown", this.cooldown);
		compound.func_74768_a("Energy", this.energy);
		return super.func_189515_b(compound);
	}
	
	@Override
	public void func_73660_a() 
	{
		if(this.field_145850_b != null && field_145850_b.field_72995_K == false)
		{
			this.cooldown++;
			this.cooldown = this.cooldown % 20;
			if (this.cooldown == 0) 
			{
	
				this.takeEnergy();
				// 200 is the cost of one smelt; below it, smeltThings is not called at all.
				if (this.energy >= 200)
				{
					this.smeltThings();
				}
			}
		}
	}
	
	public void takeEnergy() 
	{
		double x = this.field_174879_c.func_177958_n();
		double y = this.field_174879_c.func_177956_o();
		double z = this.field_174879_c.func_177952_p();
		AxisAlignedBB aabb = new AxisAlignedBB(x, y, z, x + 1D, y + 1D, z + 1D);

		@SuppressWarnings("unchecked")
		List<EntityItem> list = this.field_145850_b.func_72872_a(EntityItem.class, aabb.func_72314_b(1D, 0D, 1D));
		
		for (EntityItem item : list)
		{
			ItemStack stack = item.func_92059_d();
			
			if (stack.func_77973_b() == ModItems.ENERGY)
			{	
				stack.func_190918_g(1);
				// Takes one item from each ENERGY entity per cycle; 6400 pays for 32 smelts.
				this.energy += 6400;
			}
		}
	}
	
	/**
	 * Every stack in the 3x1x3 area that has a furnace result is handled in the same call, not
	 * just the first, while the energy pays for it.
	 */
	public void smeltThings()
	{
		double x = this.field_174879_c.func_177958_n();
		double y = this.field_174879_c.func_177956_o();
		double z = this.field_174879_c.func_177952_p();
		AxisAlignedBB aabb = new AxisAlignedBB(x, y, z, x + 1D, y + 1D, z + 1D);
		
		@SuppressWarnings("unchecked")
		List<EntityItem> list = this.field_145850_b.func_72872_a(EntityItem.class, aabb.func_72314_b(1D, 0D, 1D));
		
		for (EntityItem item : list)
		{
			ItemStack stack = item.func_92059_d();
			if (item != null)
			{
				
				// Stacks with no furnace result give an empty result and are left alone.
				ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(stack);
				
				// Energy is rechecked for each stack. With 600 stored and five smeltable stacks,
				// three are smelted and two wait for a later cycle.
				if (!result.func_190926_b() && this.energy >= 200)
				{
					stack.func_190918_g(1);
					this.energy -= 200;
					// The output is built from the result's item with a count of one and dropped
					// at the totem's corner coordinates. The list was fetched before the loop, so
					// the new item is not seen until a later cycle.
					this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, x, y, z, new ItemStack(result.func_77973_b(), 1))); 
				
				}
			}
		}
	}
	
	// Synchronize client with server
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_() //getUpdatePacket
	{
		// The update packet reuses the write method's NBT, and the read method restores it on
		// arrival.
		NBTTagCompound nbtCompound = new NBTTagCompound();
		this.func_189515_b(nbtCompound);
		int metadata = this.func_145832_p();
		
		return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbtCompound);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
	{
		this.func_145839_a(packet.func_148857_g());
	}
	
    @Override
    public NBTTagCompound func_189517_E_() //getUpdateTag
    {
    	NBTTagCompound nbtCompound = new NBTTagCompound();
    	this.func_189515_b(nbtCompound);
    	return nbtCompound;
    }
  
    @Override
    public void handleUpdateTag(NBTTagCompound tag)
    {	
    	this.func_145839_a(tag);
    }
    
    /**
     * Forge's compound for custom data, which is kept and saved with this tile entity.
     */
    @Override
    public NBTTagCompound getTileData()
    {	
    	return super.getTileData();
    }
}
