/*
 * Food item that registers itself the way ItemBase does; when built with giveBowl its stack size
 * is capped by func_77625_d(1), and eating it returns a new Items.field_151054_z stack.
 */
package valtatro.shamanism.items;

import valtatro.shamanism.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemFoodbase extends ItemFood
{
	/**
	 * Copied from giveBowl and read only by func_77654_b.
	 */
	private boolean isBowlFood;
	public ItemFoodbase(String name, int amount, float saturation, boolean isWolfFood, boolean giveBowl)
	{
		super(amount, saturation, isWolfFood);
		this.func_77655_b(name); // unlocalized name.
		this.setRegistryName(name);
		this.func_77637_a(ModItems.tabShamanism);
		if (giveBowl) this.func_77625_d(1);
		this.isBowlFood = giveBowl;
		
		ModItems.ITEMS.add(this);
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
		if (isBowlFood)
		{
			// The parent's returned stack is discarded; only its effects on stack, world and eater
			// are kept.
			super.func_77654_b(stack, worldIn, entityLiving);
			return new ItemStack(Items.field_151054_z);
		}
		else
		{
			return super.func_77654_b(stack, worldIn, entityLiving);
		}
		
    }
}
