/*
 * Runs a totem that acts every 100th tick, while its world is set and that world's field_72995_K
 * flag is false. It first turns dropped ENERGY items around it into stored energy. Then, if at
 * least 10 energy is stored, it breaks the block one step along its BlockTotem.FACING property.
 * Cooldown and energy are its only state. Both are written to NBT for saving and for the update
 * packet and tag, and the read method restores them on the receiving side.
 */
package valtatro.shamanism.tileentity;

import com.mojang.authlib.GameProfile;

import valtatro.shamanism.blocks.totem.BlockTotem;
import valtatro.shamanism.init.ModItems;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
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

public class TileEntityBlockBreaker extends TileEntity implements ITickable
{
	/**
	 * Counts ticks from 0 to 99 and wraps to 0 on the 100th; the totem acts on each wrap.
	 */
	private int cooldown = 0;
	/**
	 * Rises by 6400 per ENERGY item taken and falls by 10 per broken block.
	 */
	public int energy = 0;
	
	@Override
	public void func_145839_a(NBTTagCompound compound) 
	{
		// Restores the two ints that the write method below stores under "Cooldown" and "Energy".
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
			// Increment, then wrap: from 99 the count goes to 100 and then to 0, so the branch
			// runs once per 100 calls. Because the count is saved, it carries over a reload.
			this.cooldown++;
			this.cooldown = this.cooldown % 100;
			if (this.cooldown == 0) 
			{
				IBlockState currentState = this.field_145850_b.func_180495_p(this.field_174879_c);
				EnumFacing facing = currentState.func_177229_b(BlockTotem.FACING);
		
				// Energy is collected before the check, so an item dropped this cycle can pay for
				// a break at once. This call runs on every cycle, even when the stored energy
				// already covers the cost.
				this.takeEnergy();
				if (this.energy >= 10)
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
		// The unit box at the totem is grown by 1 on x and z but not on y, giving the 3x1x3 layer
		// level with the totem.
		AxisAlignedBB aabb = new AxisAlignedBB(x, y, z, x + 1D, y + 1D, z + 1D);

		@SuppressWarnings("unchecked")
		List<EntityItem> list = this.field_145850_b.func_72872_a(EntityItem.class, aabb.func_72314_b(1D, 0D, 1D));
		
		for (EntityItem item : list)
		{
			ItemStack stack = item.func_92059_d();
			
			// Each ENERGY entity gives up one item per call, whatever its stack size. Three
			// separate dropped stacks yield 3 items and 19200 energy in one cycle.
			if (stack.func_77973_b() == ModItems.ENERGY)
			{			
				stack.func_190918_g(1);
				this.energy += 6400;
			}
		}
	}
	
	public void breakBlock(EnumFacing facing)
	{
    	BlockPos newPos = this.field_174879_c.func_177967_a(facing, 1);
    	
        IBlockState state = this.field_145850_b.func_180495_p(newPos);
        Block block = state.func_177230_c();
           
        // Air, blocks with a negative func_176195_g value, and both liquid types are skipped, and
        // no energy is spent on them.
        if (block.isAir(state, field_145850_b, newPos) || block.func_176195_g(state, field_145850_b, newPos) < 0.0F || block instanceof BlockDynamicLiquid || block instanceof BlockStaticLiquid)
        {
            return;
        }
        else
        {
            // A fresh player with a null id and the name BlockBreaker is built for each break. It
            // is passed to the harvest call and the sound lookup, and its two overrides return
            // fixed answers.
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
            
            // The harvest call gets no tile entity and an empty tool stack. The block is then
            // removed from the target position in a separate call.
            block.func_180657_a(this.field_145850_b, player, newPos, state, null, ItemStack.field_190927_a);
            this.field_145850_b.func_175698_g(newPos);

        	// The sound plays at the totem's own position, not at the broken block. The 10 energy
        	// is charged only on this path.
        	this.field_145850_b.func_184133_a(null, field_174879_c, block.getSoundType(state, this.field_145850_b, newPos, player).func_185845_c(), SoundCategory.BLOCKS, 1F, 1F);
			this.energy -= 10;
        }
	}
	
	// Synchronize client with server
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_() //getUpdatePacket
	{
		// The packet carries the full NBT from the write method, so the receiving onDataPacket can
		// feed it straight into the read method.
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
