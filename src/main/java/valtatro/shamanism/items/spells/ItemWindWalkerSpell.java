/*
 * Flings the caster in the direction they are looking when the item is used. The player's motion
 * on each axis is overwritten with the look direction times 5. Then a sound plays, the item goes
 * on a 40-tick cooldown and one is used up, and no entity is spawned.
 */
package valtatro.shamanism.items.spells;

import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.items.ItemBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemWindWalkerSpell extends ItemBase
{
	public ItemWindWalkerSpell(String name) {
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
	}	
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        Vec3d look = playerIn.func_70040_Z();
        
        // Each look component is multiplied by 5; look (0,1,0) sets 0, 5, 0. The motion is set
        // field by field, as the velocity setter exists only on the client.
        playerIn.field_70159_w = look.field_72450_a * 5;
        // Vertical motion is replaced rather than added to. A falling caster who looks level loses
        // their downward speed, and one looking straight up rises at 5.
        playerIn.field_70181_x = look.field_72448_b * 5;
        playerIn.field_70179_y = look.field_72449_c * 5;
        worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.PLAYERS, 1.0F, 1.0F);
        playerIn.func_184811_cZ().func_185145_a(this, 40);
        // Shrinking the stack read at the start means a stack of one is used up by this cast.
        stack.func_190918_g(1);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
