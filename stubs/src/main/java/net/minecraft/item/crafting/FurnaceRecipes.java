// Stand-in for Minecraft 1.12.2's FurnaceRecipes: what each item smelts into.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();

    public static FurnaceRecipes func_77602_a() { return SMELTING_BASE; }

    /** Any metadata of the input item smelts. */
    public void func_151396_a(Item input, ItemStack stack, float experience) { func_151394_a(new ItemStack(input, 1, 32767), stack, experience); }

    /**
     * The experience is dropped here; the game keeps it for each recipe.
     */
    public void func_151394_a(ItemStack input, ItemStack stack, float experience) { smeltingList.put(input, stack); }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet())
            if (stack.func_77973_b() == entry.getKey().func_77973_b() && (entry.getKey().func_77960_j() == 32767 || entry.getKey().func_77960_j() == stack.func_77960_j()))
                return entry.getValue();
        return ItemStack.field_190927_a;
    }

    public Map<ItemStack, ItemStack> func_77599_b() { return smeltingList; }
}
