/*
 * Shared base for items: each constructed item takes its name as registry name and appends itself
 * to ModItems.ITEMS.
 */
package valtatro.shamanism.items;

import valtatro.shamanism.init.ModItems;

import net.minecraft.item.Item;

public class ItemBase extends Item
{
	public ItemBase(String name)
	{
		this.func_77655_b(name); // unlocalised name
		this.setRegistryName(name);
		this.func_77637_a(ModItems.tabShamanism);
		
		ModItems.ITEMS.add(this);
	}
}
