/*
 * Casts a freeze projectile when the item is used. It reads the held stack and the player's look
 * direction, and builds an EntityFreezeSpell owned by the player. It places the projectile ahead
 * of and above the player and launches it from the player's pitch and yaw. It then plays a sound,
 * puts the item on a 40-tick cooldown and uses up one from the stack.
 */
package valtatro.shamanism.items.spells;

import valtatro.shamanism.entity.projectile.EntityFreezeSpell;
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

public class ItemFreezeSpell extends ItemBase
{
	public ItemFreezeSpell(String name) {
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
	}	
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        Vec3d look = playerIn.func_70040_Z();
        
        EntityFreezeSpell proj = new EntityFreezeSpell(worldIn, playerIn, 1D, 1D, 1D);
        // The start point is 1.5 blocks along the look direction and 2 blocks higher. A player at
        // (0, 64, 0) looking along +x gives (1.5, 66, 0).
        proj.func_70107_b(playerIn.field_70165_t + look.field_72450_a * 1.5, playerIn.field_70163_u + look.field_72448_b * 1.5 + 2D, playerIn.field_70161_v + look.field_72449_c * 1.5);
        proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.5F);
        
        // Only the server side adds the entity to the world. The sound, cooldown and stack change
        // below still run on whichever side calls this.
        if (!worldIn.field_72995_K) worldIn.func_72838_d(proj);
        worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.PLAYERS, 1.0F, 1.0F);
        // 40 ticks is two seconds at 20 ticks per second.
        playerIn.func_184811_cZ().func_185145_a(this, 40);
        stack.func_190918_g(1);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
