/*
 * Runs a harvester block that turns ENERGY item drops into an internal energy count and then
 * harvests blocks around itself. It acts only on every 100th tick, and only when field_145850_b is
 * set and its field_72995_K flag is false. On each such cycle, takeEnergy first draws energy from
 * nearby ENERGY items, and then farmBlocks spends 40 energy for each harvest in a 7 by 7 square
 * centred on the block. The ENERGY items come from TileEntityFoodEater and TileEntityFuelBurner,
 * which spend 6400 energy to make each one. Both counters are saved to NBT and sent to clients
 * through the update packet and the update tag.
 */
package valtatro.shamanism.tileentity;

import com.mojang.authlib.GameProfile;

import valtatro.shamanism.blocks.BlockDenseGrass;
import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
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

public class TileEntityFarmer extends TileEntity implements ITickable {
	/**
	 * Counts ticks from 0 to 99 and wraps back to 0. It is saved so that the work cycle keeps its
	 * phase after a reload.
	 */
	private int cooldown = 0;
	/**
	 * Gains 6400 for each ENERGY item taken and loses 40 for each harvest, so one item pays for
	 * 160 harvests.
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
            // The modulo makes the work below run once every 100 ticks, when the count wraps back
            // to 0.
            this.cooldown %= 100;
            
            if (cooldown == 0)
            {
    			// Energy is taken before farming so that items collected in this cycle can already
    			// pay for this cycle's harvests.
    			this.takeEnergy();
    			this.farmBlocks();
            }
        }
    }
	
	public void takeEnergy()
    {
		double x = this.field_174879_c.func_177958_n(),
               y = this.field_174879_c.func_177956_o(),
               z = this.field_174879_c.func_177952_p();

        // This box is the block's own cell. It is grown by 1 on x and z below, giving a 3 by 1 by
        // 3 search area.
        AxisAlignedBB searchBox = new AxisAlignedBB(x, y, z, x+1 ,y+1, z+1);
        
        List<EntityItem> list = this.field_145850_b.func_72872_a(EntityItem.class, searchBox.func_72314_b(1, 0, 1));  
        
        for (EntityItem item: list) {
        	ItemStack stack = item.func_92059_d();

        	if (stack.func_77973_b() == ModItems.ENERGY)
        	{
        		// Each item entity gives up only one item per call, so a stack of 5 lying in one
        		// pile takes 5 cycles to use up.
        		stack.func_190918_g(1);
        		energy += 6400;
        	}
        }
    }
	
	public void farmBlocks()
    {
    	// With a radius of 3, offsets run from -3 to 3 on both axes, giving 49 columns. Only the
    	// farmer's own y level and the level one above it are checked.
    	int r = 3;
    	
    	for (int x = -r; x <= r; x++)
        {
    		for (int z = -r; z <= r; z++)
    		{
    			BlockPos newPos = this.field_174879_c.func_177967_a(EnumFacing.EAST, x).func_177967_a(EnumFacing.SOUTH, z);
    		    IBlockState state = this.field_145850_b.func_180495_p(newPos);
    		    Block block = state.func_177230_c();
    		    // The block one above the scanned position is read for the third harvest branch,
    		    // which acts on that upper block.
    		    BlockPos newPosOneUp = newPos.func_177967_a(EnumFacing.UP, 1);
    		    IBlockState stateOneUp = this.field_145850_b.func_180495_p(newPosOneUp);
    		    Block blockOneUp = stateOneUp.func_177230_c();
    		    
    		    // The energy check is made once per position, before any of the branches below.
    		    if (energy >= 40 && block != null)
    		    {
    		    	if (block instanceof BlockCrops || block == Blocks.field_185773_cZ || block == Blocks.field_150388_bm)
    		    	{
    		    		if (block != Blocks.field_150393_bb && block != Blocks.field_150394_bc)
    		    		{
        					IProperty age = null;
        					
            				// If several properties are named "age", the last one found wins,
            				// because each loop turn keeps the earlier match unless it finds a new
            				// one.
            				for(IProperty property: state.func_177227_a())
            				{
            					age = "age".equals(property.func_177701_a()) ? property : age;
            				}
            				
        					if (age != null && age instanceof PropertyInteger)
        					{	
            					// A property with the values 0 to 7 has a size of 8, so the
            					// largest value is 7.
            					int cropsMaxAge = age.func_177700_c().size() - 1;
            					
            					// The state value is compared through equals with the boxed int.
            					// The crop is harvested only when it has reached its last value.
            					if (state.func_177229_b(age).equals(cropsMaxAge))
            					{
               					// This anonymous player is built with a null id and is passed as
               					// the breaker to func_180657_a. Its two overridden methods return
               					// fixed answers.
               					EntityPlayer player = new EntityPlayer(this.field_145850_b, new GameProfile(null, "BlockBreaker")){
        							
            						public boolean func_175149_v() {
        							    return true;
        							}
        							public boolean func_184812_l_() {
        							    return false;
        							}
        						};
                     
        						block.func_180657_a(this.field_145850_b, player, newPos, state, null, ItemStack.field_190927_a);
        						// After the harvest, the block is written back with age 0 rather
        						// than removed, so the crop starts growing again at the same spot.
        						this.field_145850_b.func_175656_a(newPos, state.func_177226_a(age, 0));
        						// The sound is played at the farmer's position, not at the
        						// harvested block.
        						this.field_145850_b.func_184133_a(null, this.field_174879_c, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.0F);
        						energy -= 40;	
            					}
        					}
    		    		}
    		    	}

    		    	if (block == Blocks.field_150440_ba || block == Blocks.field_150423_aK)
    		    	{
    		    		EntityPlayer player = new EntityPlayer(this.field_145850_b, new GameProfile(null, "BlockBreaker")){
    						
    						public boolean func_175149_v() {
    						    return true;
    						}
    						public boolean func_184812_l_() {
    						    return false;
    						}
    					};
                 
    					block.func_180657_a(this.field_145850_b, player, newPos, state, null, ItemStack.field_190927_a);
    					// Unlike the crop branch, this branch does not write back a reset state.
    					// It calls func_175698_g on the position instead.
    					this.field_145850_b.func_175698_g(newPos);
    					this.field_145850_b.func_184133_a(null, this.field_174879_c, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.0F);
    					energy -= 40;	
    		    	}
    		    	
    		    	// Only the block directly above the scanned position is harvested. The scanned
    		    	// block itself is left in place.
    		    	if (blockOneUp == Blocks.field_150436_aH || blockOneUp == Blocks.field_150434_aF)
    		    	{
    		    		EntityPlayer player = new EntityPlayer(this.field_145850_b, new GameProfile(null, "BlockBreaker")){
    						
    						public boolean func_175149_v() {
    						    return true;
    						}
    						public boolean func_184812_l_() {
    						    return false;
    						}
    					};
                 
    					blockOneUp.func_180657_a(this.field_145850_b, player, newPosOneUp, stateOneUp, null, ItemStack.field_190927_a);
    					this.field_145850_b.func_175698_g(newPosOneUp);
    					this.field_145850_b.func_184133_a(null, this.field_174879_c, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.0F);
    					energy -= 40;	
    		    	}
    		    	
    		    	// The base ModBlocks.DENSE_GRASS block is left out, so only other
    		    	// BlockDenseGrass blocks are harvested here.
    		    	if (block instanceof BlockDenseGrass && block != ModBlocks.DENSE_GRASS)
    		    	{
    		    		if (state.func_177229_b(BlockDenseGrass.GROWTH) == 1)
    		    		{
                   		    EntityPlayer player = new EntityPlayer(this.field_145850_b, new GameProfile(null, "BlockBreaker")){
    						
    							public boolean func_175149_v() {
    							    return true;
    							}
    							public boolean func_184812_l_() {
    							    return false;
    							}
    						};
                     
    						block.func_180657_a(this.field_145850_b, player, newPos, state, null, ItemStack.field_190927_a);
                   		    // Setting GROWTH back to 0 keeps the block in place. It is harvested
                   		    // again once GROWTH returns to 1.
                   		    this.field_145850_b.func_175656_a(newPos, state.func_177226_a(BlockDenseGrass.GROWTH, 0));
    						this.field_145850_b.func_184133_a(null, this.field_174879_c, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.0F);
    						energy -= 40;
    		    		}
    		    	}
    		    }

    		}		
        }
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
    
    /**
     * Forge's compound for custom data, which is kept and saved with this tile entity.
     */
    public NBTTagCompound getTileData () {
  	   return super.getTileData();
  	 }
}
