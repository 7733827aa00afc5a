/*
 * A single-stack, non-repairable item whose getContainerItem returns a copy of itself one step
 * more worn, rather than nothing.
 */
package valtatro.shamanism.items;

import valtatro.shamanism.init.ModItems;

import net.minecraft.item.ItemStack;

public class ItemCarvingKnife extends ItemBase
{
	public ItemCarvingKnife(String name)
	{
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
		this.setNoRepair();
		this.func_77656_e(23);
		this.func_77625_d(1);
	}
	
	@Override
	public boolean func_77634_r()
    {
        return true;
    }
	
	@Override
    public ItemStack getContainerItem(ItemStack itemStack)
    {
		// Example: func_77952_i 5 and func_77958_k 23 give a new one-count stack at 6; once they
		// are equal, ItemStack.field_190927_a.
		return itemStack.func_77952_i() < itemStack.func_77958_k() ? new ItemStack(itemStack.func_77973_b(), 1, itemStack.func_77952_i() + 1) : ItemStack.field_190927_a;
    }
}
