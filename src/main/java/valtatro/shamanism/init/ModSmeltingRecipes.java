/*
 * Adds two furnace recipes that turn the leatherleaf and spice harvests into their dried items,
 * each worth 1.0F experience.
 */
package valtatro.shamanism.init;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModSmeltingRecipes
{
	public static void init()
	{
		GameRegistry.addSmelting(ModItems.LEATHERLEAF_HARVEST, new ItemStack(ModItems.DRIED_LEATHERLEAF), 1.0F);
		GameRegistry.addSmelting(ModItems.SPICE_HARVEST, new ItemStack(ModItems.DRIED_SPICE), 1.0F);
	}
}
