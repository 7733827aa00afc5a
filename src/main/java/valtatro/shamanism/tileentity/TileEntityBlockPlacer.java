/*
 * Runs a totem that acts every 100th tick, while its world is set and its field_72995_K flag is
 * false. It turns nearby dropped ENERGY items into stored energy. Then, with at least 10 stored,
 * it places a block taken from a nearby dropped ItemBlock stack into the cell one step along its
 * facing. Only cooldown and energy are kept. They travel through NBT for saving and for the update
 * packet and tag, and the read method restores them.
 */
package valtatro.shamanism.tileentity;

import valtatro.shamanism.blocks.totem.BlockTotem;
import valtatro.shamanism.init.ModItems;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class TileEntityBlockPlacer extends TileEntity implements ITickable
{
	/**
	 * Wraps at 100, as in the block breaker, so the totem acts on each wrap to 0.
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
			this.cooldown = this.cooldown % 100;
			if (this.cooldown == 0) 
			{
				IBlockState currentState = this.field_145850_b.func_180495_p(this.field_174879_c);
				// Direction is read through BlockTotem.FACING, which every totem carries.
				EnumFacing facing = currentState.func_177229_b(BlockTotem.FACING);
		
				// takeEnergy runs on every cycle before the check, so an ENERGY item dropped this
				// cycle can fund a placement at once.
				this.takeEnergy();
				if (this.energy >= 10)
				{
					this.placeBlock(facing);
				}
			}
		}
	}
	
	public void takeEnergy() 
	{
		double x = this.field_174879_c.func_177958_n();
		double y = this.field_174879_c.func_177956_o();
		double z = this.field_174879_c.func_177952_p();
		// Grown by 1 on x and z only, giving the 3x1x3 layer around the totem.
		AxisAlignedBB aabb = new AxisAlignedBB(x, y, z, x + 1D, y + 1D, z + 1D);

		@SuppressWarnings("unchecked")
		List<EntityItem> list = this.field_145850_b.func_72872_a(EntityItem.class, aabb.func_72314_b(1D, 0D, 1D));
		
		for (EntityItem item : list)
		{
			ItemStack stack = item.func_92059_d();
			
			// Takes one item per ENERGY entity per call, each adding 6400, which covers 640
			// placements at 10 each.
			if (stack.func_77973_b() == ModItems.ENERGY)
			{
				stack.func_190918_g(1);
				this.energy += 6400;
			}
		}
	}
	
	/**
	 * The energy check in the tick method is made once, before this loop, and is not repeated for
	 * each stack here.
	 */
	public void placeBlock(EnumFacing facing)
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
			//Checks if the selected item is a block
			if (stack.func_77973_b() instanceof ItemBlock)
			{
		    	// The placed state comes from the item's block, with the stack's metadata passed
		    	// to func_176203_a to pick the variant.
		    	IBlockState blocktype = Block.func_149634_a(stack.func_77973_b()).func_176203_a(stack.func_77960_j());
		    	
	        	// The target is recomputed for each stack, but it is the same cell every time.
	        	BlockPos newPos = this.field_174879_c.func_177967_a(facing, 1);
	        	
	        	//Checks if the block to be placed is a air block aka if you can place this block there

	            IBlockState state = this.field_145850_b.func_180495_p(newPos);
	            Block block = state.func_177230_c();
	               
	            // Once the first stack places a block, later stacks in the same loop find the cell
	            // occupied and are skipped. As a result, each cycle places at most one block, as
	            // long as the placed state is not air.
	            if (block.isAir(state, field_145850_b, newPos) && !this.field_145850_b.field_72995_K)
	            {
	            	// Energy and one item from the stack are taken only when a placement happens;
	            	// occupied targets cost nothing.
	            	this.field_145850_b.func_180501_a(newPos, blocktype, 11);
	            	this.energy -= 10;
	            	stack.func_190918_g(1);
	            }
			}
		}
	}
	
	// Synchronize client with server
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_() //getUpdatePacket
	{
		// Builds the update packet from the same NBT as saving, so cooldown and energy reach the
		// receiving side.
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
