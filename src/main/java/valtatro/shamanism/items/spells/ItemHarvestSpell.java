/*
 * Clears plants in a cube around the caster when the item is used. Each position within 4 blocks
 * on every axis is read. Blocks of the listed plant kinds, or one of four specific blocks, are
 * harvested through a throwaway player so they drop items, and are then set to air. A sound, a
 * 40-tick cooldown and the loss of one item follow the scan.
 */
package valtatro.shamanism.items.spells;

import com.mojang.authlib.GameProfile;

import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.items.ItemBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockCactus;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockReed;
import net.minecraft.block.BlockVine;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemHarvestSpell extends ItemBase
{
	public ItemHarvestSpell(String name) {
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
	}	
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        BlockPos pos = playerIn.func_180425_c();
        // A radius of 4 spans 9 positions per axis, 729 in all. A player at (10, 64, 10) scans x
        // and z from 6 to 14 and y from 60 to 68.
        int r = 4;
        
        for (int ix = -r; ix <= r; ix ++) {
			for (int iy = -r; iy <= r; iy ++) {
				for (int iz = -r; iz <= r; iz ++) {
					// Offsets are applied east, up and south in turn, so negative counts move
					// west, down and north.
					BlockPos newPos = pos.func_177967_a(EnumFacing.EAST, ix).func_177967_a(EnumFacing.UP, iy).func_177967_a(EnumFacing.SOUTH, iz);
					Block target = worldIn.func_180495_p(newPos).func_177230_c();
			
					if (target instanceof BlockBush ||
						target instanceof BlockLeaves ||
						target instanceof BlockCrops ||
						target instanceof BlockVine ||
						target instanceof BlockReed ||
						target instanceof BlockCactus ||
							target == Blocks.field_150423_aK || target == Blocks.field_150440_ba || 
							target == Blocks.field_185773_cZ || target == Blocks.field_150388_bm) {
						// Fake player that harvests the block so it drops its items
						EntityPlayer player = new EntityPlayer(worldIn, new GameProfile(null, "BlockBreaker")) {
				            public boolean func_175149_v()
				            {
				                return true;
				            }
				            public boolean func_184812_l_()
				            {
				                return false;
				            }
				        };
						// Harvesting passes no tile entity and an empty stack, and uses the block
						// state read again at this position.
						target.func_180657_a(worldIn, player, newPos, worldIn.func_180495_p(newPos), null, ItemStack.field_190927_a);
						
						// The position is cleared after its drops are produced, so the block does
						// not stay in place.
						worldIn.func_175698_g(newPos);
					}
				}
			}
        }
        // The sound plays once after the whole scan, whether or not any block matched.
        worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187763_eJ, SoundCategory.PLAYERS, 1.0F, 1.0F);
        playerIn.func_184811_cZ().func_185145_a(this, 40);
        stack.func_190918_g(1);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
