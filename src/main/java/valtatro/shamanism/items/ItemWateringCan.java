package valtatro.shamanism.items;

import valtatro.shamanism.init.ModItems;

/**
 * Turns dense grass into a herb (see BlockDenseGrass), losing one use each time.
 */
public class ItemWateringCan extends ItemBase
{
	public ItemWateringCan(String name)
	{
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
		this.setNoRepair();
		this.func_77656_e(47);
		this.func_77625_d(1);
	}
}
