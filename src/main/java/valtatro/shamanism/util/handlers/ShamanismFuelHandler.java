/*
 * Supplies furnace burn times in ticks: the carved wood block's item gives 300 and sawdust gives
 * 200, while anything else, including a null stack, gives 0.
 */
package valtatro.shamanism.util.handlers;

import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.IFuelHandler;

public class ShamanismFuelHandler implements IFuelHandler {

	@Override
	public int getBurnTime(ItemStack fuel) {
		if (fuel == null) {
			return 0;
		}
		if (fuel.func_77973_b() == Item.func_150898_a(ModBlocks.CARVED_WOOD)) {
			return 300;
		}
		if (fuel.func_77973_b() == ModItems.SAWDUST) {
			return 200;
		}
		
		return 0;
	}

}
