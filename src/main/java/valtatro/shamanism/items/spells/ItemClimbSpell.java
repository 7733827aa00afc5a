/*
 * Spell used on a block: when the clicked block is Blocks.field_150349_c or Blocks.field_150346_d
 * and the block above it is Blocks.field_150350_a, it places ModBlocks.BEANSTALK above and lets
 * BlockBeanStalk.grow continue from there. The cooldown call runs on every use, even when nothing
 * grows.
 */
package valtatro.shamanism.items.spells;

import valtatro.shamanism.blocks.BlockBeanStalk;
import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.items.ItemBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemClimbSpell extends ItemBase
{
	public ItemClimbSpell(String name)
	{
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing,
			float hitX, float hitY, float hitZ)
	{
		if (worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150349_c || worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150346_d)
		{
			// Example: if func_72800_K returns 256, clicked positions with func_177956_o up to 254
			// pass and 255 fails.
			if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a && pos.func_177956_o() <= worldIn.func_72800_K() - 2)
			{
				worldIn.func_180501_a(pos.func_177984_a(), ModBlocks.BEANSTALK.func_176223_P(), 11);

				// The stalk is placed first, and grow then receives that same position and default
				// state.
				BlockBeanStalk.grow(worldIn, pos.func_177984_a(), ModBlocks.BEANSTALK.func_176223_P());
			}
			
		}
		// Runs whether or not the block checks passed, so a use on any other block still sets the
		// 100 cooldown.
		player.func_184811_cZ().func_185145_a(this, 100);
		// The parent's result is returned unchanged, also when a stalk was placed.
		return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}
}
