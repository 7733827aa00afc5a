/*
 * A spell item used on a block: it puts flowing water on the neighbouring spot of the clicked face
 * when that spot is air, then plays a sound, starts a cooldown on this item and uses up one of the
 * stack.
 */
package valtatro.shamanism.items.spells;

import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.items.ItemBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSplashSpell extends ItemBase
{
	public ItemSplashSpell(String name)
	{
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing,
			float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);
		// Flowing water, as a bucket puts, goes on the clicked side, and only where that spot is air.
		BlockPos target = pos.func_177972_a(facing);
		if (worldIn.func_180495_p(target).func_177230_c() == Blocks.field_150350_a)
		{
			worldIn.func_180501_a(target, Blocks.field_150358_i.func_176223_P(), 11);
		}
		// The sound, the 40-tick cooldown and the loss of one item come whether or not the target
		// was air, so a cast against a filled spot still costs a spell and still reports SUCCESS.
		worldIn.func_184133_a(null, target, SoundEvents.field_187624_K, SoundCategory.PLAYERS, 1.0F, 1.0F);
		player.func_184811_cZ().func_185145_a(this, 40);
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
