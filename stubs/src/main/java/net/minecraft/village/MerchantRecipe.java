// Stand-in for Minecraft 1.12.2's MerchantRecipe: what a merchant takes and what it gives.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe {
    private final ItemStack itemToBuy, itemToSell;

    public MerchantRecipe(ItemStack buy, ItemStack sell) {
        itemToBuy = buy;
        itemToSell = sell;
    }

    public ItemStack func_77394_a() { return itemToBuy; }
    public ItemStack func_77397_d() { return itemToSell; }
}
