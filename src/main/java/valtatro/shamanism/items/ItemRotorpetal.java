package valtatro.shamanism.items;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemRotorpetal extends ItemBase
{
	public ItemRotorpetal(String name)
	{
		super(name);
	}
	
	/**
     * Called to trigger the item's "innate" right click behavior. To handle when this item is used on a Block, see {@link #func_180614_a}.
     */
	@Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        ItemStack itemstack = player.func_184586_b(hand);

        Random rand = new Random();
        
        // The sideways push on x and z is nextFloat()/2 - 0.25, which lies in [-0.25, 0.25). For
        // example, 0.8 gives 0.15. The upward push is always 0.5.
        player.func_70024_g(rand.nextFloat()/2F - 0.25, 0.5, rand.nextFloat()/2F - 0.25);

        // field_70143_R is set to zero on every use, before one petal is consumed.
        player.field_70143_R = 0.0F;
        itemstack.func_190918_g(1);
        return super.func_77659_a(world, player, hand);
    }
}
