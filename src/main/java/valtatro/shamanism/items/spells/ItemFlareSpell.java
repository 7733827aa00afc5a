package valtatro.shamanism.items.spells;

import valtatro.shamanism.entity.projectile.EntityFlareSpell;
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

public class ItemFlareSpell extends ItemBase
{
	public ItemFlareSpell(String name)
	{
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
	}
	
	@Override
    public ActionResult<ItemStack> func_77659_a(final World worldIn, final EntityPlayer playerIn, EnumHand handIn)
    {
        final ItemStack stack = playerIn.func_184586_b(handIn);
        final Vec3d look = playerIn.func_70040_Z();
        // The projectile is built on both sides, but only the side where field_72995_K is false
        // adds it to the world.
        final EntityFlareSpell proj = new EntityFlareSpell(worldIn, playerIn, 1.0d, 1.0d, 1.0d); // The projectile of the spell.
		// Like the blaze fireballs, it spawns 1.5 out along the look vector and 2 blocks higher.
		proj.func_70107_b(playerIn.field_70165_t + (look.field_72450_a * 1.5D), playerIn.field_70163_u + (look.field_72448_b * 1.5D) + 2d, playerIn.field_70161_v + (look.field_72449_c * 1.5D)); // Spawn position in front of and above the player
		/**
		 * Sets the projectile flying in the player's look direction, using the player's
		 * pitch and yaw, no extra pitch offset, a velocity of 1.5 and an inaccuracy of 0.5.
		 */
		proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0F, 1.5F, 0.5F);
		if (!worldIn.field_72995_K) worldIn.func_72838_d(proj); // Spawns the entity in the world. But remember worldIn.isremote.
		// The sound call sits outside the field_72995_K check, so it runs on both sides.
		worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.PLAYERS, 1.0f, 1.0f); // Plays the sound.
        // No cooldown is set. One item is consumed per cast.
        stack.func_190918_g(1);

        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
