/*
 * Fires a wind gust projectile when the item is used, following the same steps as the freeze spell
 * but starting farther out. It is placed 3 blocks along the look and 2 up, launched from the
 * player's pitch and yaw with 2.5 in place of 1.5, and spawned on the server only. A sound, a
 * 40-tick cooldown and the loss of one item follow.
 */
package valtatro.shamanism.items.spells;

import valtatro.shamanism.entity.projectile.EntityWindGustSpell;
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

public class ItemWindGustSpell extends ItemBase
{
	public ItemWindGustSpell(String name) {
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
	}	
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        Vec3d look = playerIn.func_70040_Z();
        
        EntityWindGustSpell proj = new EntityWindGustSpell(worldIn, playerIn, 1D, 1D, 1D);
        // With look (1, 0, 0) and the player at (0, 64, 0), the gust starts at (3, 66, 0).
        proj.func_70107_b(playerIn.field_70165_t + look.field_72450_a * 3, playerIn.field_70163_u + look.field_72448_b * 3 + 2D, playerIn.field_70161_v + look.field_72449_c * 3);
        proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.5F, 0.5F);
        
        if (!worldIn.field_72995_K) worldIn.func_72838_d(proj);
        worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.PLAYERS, 1.0F, 1.0F);
        playerIn.func_184811_cZ().func_185145_a(this, 40);
        stack.func_190918_g(1);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
