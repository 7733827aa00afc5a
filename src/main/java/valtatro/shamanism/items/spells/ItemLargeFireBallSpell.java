/*
 * Launches a vanilla large fireball when the item is used. The fireball is placed ahead of and
 * above the player and given a per-axis push along the look direction. Its field_92057_e is set to
 * 3, and it is spawned on the server only. A sound, a 200-tick cooldown and the loss of one item
 * follow.
 */
package valtatro.shamanism.items.spells;

import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.items.ItemBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemLargeFireBallSpell extends ItemBase
{
	public ItemLargeFireBallSpell(String name) {
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
	}	
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        Vec3d look = playerIn.func_70040_Z();
        
        EntityLargeFireball proj = new EntityLargeFireball(worldIn, playerIn, 1D, 1D, 1D);
        // This uses the same start point as the other projectile spells: 1.5 blocks along the look
        // and 2 blocks up.
        proj.func_70107_b(playerIn.field_70165_t + look.field_72450_a * 1.5, playerIn.field_70163_u + look.field_72448_b * 1.5 + 2D, playerIn.field_70161_v + look.field_72449_c * 1.5);
        // Each look axis is scaled by 0.05 into the fireball's matching per-axis field. Look (0,
        // 0, 1) gives 0, 0 and 0.05, so the push is only along +z.
        proj.field_70232_b = look.field_72450_a * 0.05D;
        proj.field_70233_c = look.field_72448_b * 0.05D;
        proj.field_70230_d = look.field_72449_c * 0.05D;
        proj.field_92057_e = 3;
        
        if (!worldIn.field_72995_K) worldIn.func_72838_d(proj);
        worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.PLAYERS, 1.0F, 1.0F);
        // 200 ticks is ten seconds at 20 ticks per second, five times the 40 used by the other
        // spells.
        playerIn.func_184811_cZ().func_185145_a(this, 200);
        stack.func_190918_g(1);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
