/*
 * Raises a ring of earthstone around the caster when the item is used. A 5 by 5 area centred on
 * the player is scanned, from one block below to three above. Edge positions holding air or liquid
 * are set to earthstone at STAGE 0. A 40-tick cooldown and the loss of one item follow, and no
 * sound is played.
 */
package valtatro.shamanism.items.spells;

import valtatro.shamanism.blocks.BlockEarthstone;
import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.items.ItemBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemWallSpell extends ItemBase
{
	public ItemWallSpell(String name) {
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
	}	
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        BlockPos pos = playerIn.func_180425_c();
        int r = 2;
        
        for (int ix = -r; ix <= r; ix ++) {
			// The vertical range is shifted up by one. With r = 2, iy runs from -1 to 3, so a
			// player standing at y 64 gets wall layers 63 to 67.
			for (int iy = -r + 1; iy <= r + 1; iy ++) {
				for (int iz = -r; iz <= r; iz ++) {
					BlockPos newPos = pos.func_177967_a(EnumFacing.EAST, ix).func_177967_a(EnumFacing.UP, iy).func_177967_a(EnumFacing.SOUTH, iz);
					Block target = worldIn.func_180495_p(newPos).func_177230_c();

					// Only fill air or liquid on the outer ring of the area
					if ((target == Blocks.field_150350_a || target instanceof BlockStaticLiquid || target instanceof BlockDynamicLiquid) &&
							(ix == r || ix == -r || iz == r || iz == -r)) {
						// The ring covers 16 of the 25 columns in the square, so at most 80 blocks
						// are placed over five layers. Solid blocks and the inner 3 by 3 stay as
						// they are.
						worldIn.func_175656_a(newPos, ModBlocks.EARTHSTONE.func_176223_P().func_177226_a(BlockEarthstone.STAGE, 0));
					}
				}
			}
        }

        playerIn.func_184811_cZ().func_185145_a(this, 40);
        stack.func_190918_g(1);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
