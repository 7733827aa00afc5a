package valtatro.shamanism.items.spells;

import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.items.ItemBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class ItemExplosionSpell extends ItemBase
{
	public ItemExplosionSpell(String name)
	{
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
	}
	
	@Override
    public ActionResult<ItemStack> func_77659_a(final World worldIn, final EntityPlayer playerIn, final EnumHand handIn)
    {
        final ItemStack stack = playerIn.func_184586_b(handIn);

        // The explosion has strength 4.0 and is centred on the caster, who is passed as its source
        // entity.
        worldIn.func_72876_a(playerIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 4.0F, true);
        // Knock nearby living entities (other than the caster) away and upwards.
        for (Entity ent : worldIn.func_72872_a(Entity.class, new AxisAlignedBB(playerIn.field_70165_t - 2D, playerIn.field_70163_u - 2D, playerIn.field_70161_v - 2D, playerIn.field_70165_t + 2D, playerIn.field_70163_u + 2D, playerIn.field_70161_v + 2D)))
        {
        	if (ent.func_184222_aU())
        	{
        		if (ent instanceof EntityLivingBase)
        		{  
        			// The push is half the horizontal offset from the caster. For example, an
        			// entity 2 blocks east gets 1.0 on x. The upward push is always 1.5.
        			if (!ent.equals(playerIn)) {ent.field_70159_w = 0.5F * (ent.field_70165_t - playerIn.field_70165_t); ent.field_70181_x = 1.5D; ent.field_70179_y = 0.5F * (ent.field_70161_v - playerIn.field_70161_v);}
        		}
        	}
        }
        // The caster is launched 2 upward with a small push along the look direction. No item is
        // consumed, only a cooldown of 20 is set. The motion is set field by field, as the
        // velocity setter exists only on the client.
        playerIn.field_70159_w = playerIn.func_70040_Z().field_72450_a * 0.2D;
        playerIn.field_70181_x = 2D;
        playerIn.field_70179_y = playerIn.func_70040_Z().field_72449_c * 0.2D;
        playerIn.func_184811_cZ().func_185145_a(this, 20);

        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }

}
