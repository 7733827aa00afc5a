package valtatro.shamanism.items.spells;

import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.items.ItemBase;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Spell that fires three small fireballs: one at once, then one after 500 ms and one after 1000
 * ms.
 */
public class ItemBlazeSpell extends ItemBase
{
	private int waitTime;
	public ItemBlazeSpell(String name)
	{
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
		waitTime = 30;
	}
	
	@Override
    public ActionResult<ItemStack> func_77659_a(final World worldIn, final EntityPlayer playerIn, EnumHand handIn)
    {
        final ItemStack stack = playerIn.func_184586_b(handIn);
        final Vec3d look = playerIn.func_70040_Z();
        final Random r = new Random();

		// Only the first fireball is created here. The other two are created at the game's tick
		// after the Timer tasks below fall due.
		if (!worldIn.field_72995_K)
		{
			EntitySmallFireball proj = new EntitySmallFireball(worldIn, playerIn, 1.0d, 1.0d, 1.0d); // The projectile of the spell.
			proj.func_70107_b(playerIn.field_70165_t + (look.field_72450_a * 1.5D), playerIn.field_70163_u + (look.field_72448_b * 1.5D) + 2d, playerIn.field_70161_v + (look.field_72449_c * 1.5D)); // Spawn position in front of and above the player
			// The noise term is 0.05 × (nextFloat - 0.5), which is at most ±0.025 per axis. For
			// example, nextFloat 0.9 adds +0.02.
			proj.field_70232_b = look.field_72450_a * 0.3D + 0.05D * (r.nextFloat() - 0.5D); // Acceleration X, Y, Z along the look direction, slightly randomised.
			proj.field_70233_c = look.field_72448_b * 0.3D + 0.05D * (r.nextFloat() - 0.5D);
			proj.field_70230_d = look.field_72449_c * 0.3D + 0.05D * (r.nextFloat() - 0.5D);
			worldIn.func_72838_d(proj); // Spawns the entity in the world. But remember worldIn.isremote.
			worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.PLAYERS, 1.0f, 1.0f); // Plays the sound.
		}
		// Two more fireballs follow after 0.5 and 1 second.
		Timer timer = new Timer();
		// The tasks capture look and r, so the later fireballs keep the aim from the moment of
		// casting. The player's position is read again when each fireball is made.
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				if (!worldIn.field_72995_K)
				{
					// The timer's thread hands the fireball to the game's thread, which makes it at its next tick.
					worldIn.func_73046_m().func_152344_a(() -> {
						EntitySmallFireball proj = new EntitySmallFireball(worldIn, playerIn, 1.0d, 1.0d, 1.0d); // The projectile of the spell.
						proj.func_70107_b(playerIn.field_70165_t + (look.field_72450_a * 1.5D), playerIn.field_70163_u + (look.field_72448_b * 1.5D) + 2d, playerIn.field_70161_v + (look.field_72449_c * 1.5D)); // Spawn position in front of and above the player
						proj.field_70232_b = look.field_72450_a * 0.3D + 0.05D * (r.nextFloat() - 0.5D); // Acceleration X, Y, Z along the look direction, slightly randomised.
						proj.field_70233_c = look.field_72448_b * 0.3D + 0.05D * (r.nextFloat() - 0.5D);
						proj.field_70230_d = look.field_72449_c * 0.3D + 0.05D * (r.nextFloat() - 0.5D);
						worldIn.func_72838_d(proj); // Spawns the entity in the world. But remember worldIn.isremote.
						worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.PLAYERS, 1.0f, 1.0f); // Plays the sound.
					});
				}
			}
		}, 500);
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				if (!worldIn.field_72995_K)
				{
					// The timer's thread hands the fireball to the game's thread, which makes it at its next tick.
					worldIn.func_73046_m().func_152344_a(() -> {
						EntitySmallFireball proj = new EntitySmallFireball(worldIn, playerIn, 1.0d, 1.0d, 1.0d); // The projectile of the spell.
						proj.func_70107_b(playerIn.field_70165_t + (look.field_72450_a * 1.5D), playerIn.field_70163_u + (look.field_72448_b * 1.5D) + 2d, playerIn.field_70161_v + (look.field_72449_c * 1.5D)); // Spawn position in front of and above the player
						proj.field_70232_b = look.field_72450_a * 0.3D + 0.05D * (r.nextFloat() - 0.5D); // Acceleration X, Y, Z along the look direction, slightly randomised.
						proj.field_70233_c = look.field_72448_b * 0.3D + 0.05D * (r.nextFloat() - 0.5D);
						proj.field_70230_d = look.field_72449_c * 0.3D + 0.05D * (r.nextFloat() - 0.5D);
						worldIn.func_72838_d(proj); // Spawns the entity in the world. But remember worldIn.isremote.
						worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.PLAYERS, 1.0f, 1.0f); // Plays the sound.
					});
				}
				// The last task has run: the timer's thread ends.
				timer.cancel();
			}
		}, 1000);
		// The cooldown of 40 starts right after the tasks are scheduled. One item pays for all
		// three fireballs.
		playerIn.func_184811_cZ().func_185145_a(this, 40);
        stack.func_190918_g(1);

        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
