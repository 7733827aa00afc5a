/*
 * Runs a crushing totem that acts every 100th tick, while its world is set and its field_72995_K
 * flag is false. It turns nearby dropped ENERGY items into stored energy. With at least 20 stored,
 * it acts on the block one step along its BlockTotem.FACING property. Listed blocks, and any block
 * of one material, are removed and replaced by one dropped item, the next step of a fixed chain.
 * Cooldown and energy are the shared state, stored in NBT and carried in the update packet and
 * tag.
 */
package valtatro.shamanism.tileentity;

import com.mojang.authlib.GameProfile;

import valtatro.shamanism.blocks.totem.BlockTotem;
import valtatro.shamanism.init.ModItems;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class TileEntityCruncher extends TileEntity implements ITickable
{
	/**
	 * Counts from 0 to 99 and wraps; the totem acts on each wrap to 0.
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
				// Facing is read through BlockTotem.FACING, which every totem carries.
				EnumFacing facing = currentState.func_177229_b(BlockTotem.FACING);
		
				this.takeEnergy();
				// 20 is the cost that each breakBlock call charges once it gets past its skip
				// test.
				if (this.energy >= 20)
				{
					this.breakBlock(facing);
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
				// Takes one item per ENERGY entity per cycle; 6400 covers 320 crush steps at 20
				// each.
				this.energy += 6400;
			}
		}
	}
	
	public void breakBlock(EnumFacing facing)
	{
    	BlockPos newPos = this.field_174879_c.func_177967_a(facing, 1);
    	
        IBlockState state = this.field_145850_b.func_180495_p(newPos);
        Block block = state.func_177230_c();
        
        // These integer coordinates of the target are the spawn point for the dropped product,
        // which lands at the block's corner.
        int x = newPos.func_177958_n();
        int y = newPos.func_177956_o();
        int z = newPos.func_177952_p();
           
        // Air, blocks with a negative func_176195_g value, and both liquid classes end the call
        // with no energy spent.
        if (block.isAir(state, field_145850_b, newPos) || block.func_176195_g(state, field_145850_b, newPos) < 0.0F || block instanceof BlockDynamicLiquid || block instanceof BlockStaticLiquid)
        {
            return;
        }
        else
        {
            // A player with a null id and the name BlockBreaker is made for each call; here it is
            // used only for the sound type lookup.
            EntityPlayer player = new EntityPlayer(this.field_145850_b, new GameProfile(null, "BlockBreaker"))
            {
                @Override
                public boolean func_175149_v()
                {
                	return true;
                }
                
                @Override
                public boolean func_184812_l_()
                {
                	return false;
                }
            };
            
            // These are separate ifs on one fixed block, so a target matches at most one of the
            // three block steps. Blocks.field_150348_b becomes Blocks.field_150347_e, which on a
            // later crush becomes Blocks.field_150351_n, which becomes Blocks.field_150354_m with
            // metadata 0.
            if (block == Blocks.field_150348_b)
            {
            	this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, x, y, z, new ItemStack(Blocks.field_150347_e, 1)));
            	this.field_145850_b.func_175698_g(newPos);
            }
            if (block == Blocks.field_150347_e)
            {
            	this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, x, y, z, new ItemStack(Blocks.field_150351_n, 1)));
            	this.field_145850_b.func_175698_g(newPos);
            }
            if (block == Blocks.field_150351_n)
            {
            	this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, x, y, z, new ItemStack(Blocks.field_150354_m, 1, 0)));
            	this.field_145850_b.func_175698_g(newPos);
            }
            // Any block whose material is Material.field_151575_d is removed and yields one
            // ModItems.SAWDUST, whichever block it is.
            if (block != null && block.func_149688_o(state) == Material.field_151575_d)
            {
            	this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, x, y, z, new ItemStack(ModItems.SAWDUST, 1, 0)));
            	this.field_145850_b.func_175698_g(newPos);
            }
        	
        	// The sound and the 20 cost apply to every block that passed the skip test, whether or
        	// not it matched. A solid block outside these cases stays in place but takes 20 energy
        	// and plays its sound every cycle. The sound plays at the totem's position.
        	this.field_145850_b.func_184133_a(null, field_174879_c, block.getSoundType(state, this.field_145850_b, newPos, player).func_185845_c(), SoundCategory.BLOCKS, 1F, 1F);
			this.energy -= 20;
        }
	}
	
	// Synchronize client with server
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_() //getUpdatePacket
	{
		// The packet holds the write method's NBT, so onDataPacket restores cooldown and energy
		// through the read method.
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
    	// The update tag is the same NBT as the packet, read back by handleUpdateTag below.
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
