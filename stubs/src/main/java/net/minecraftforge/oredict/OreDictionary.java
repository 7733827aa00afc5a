// Stand-in for Forge 1.12.2's OreDictionary: item stacks filed under shared names such as "leather".
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;
    private static final Map<String, NonNullList<ItemStack>> ores = new LinkedHashMap<>();

    public static void registerOre(String name, Item ore) { registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE)); }

    public static void registerOre(String name, ItemStack ore) { getOres(name).add(ore); }

    /**
     * Hands back the live list that registerOre adds to; Forge returns a list that can't be
     * changed.
     */
    public static NonNullList<ItemStack> getOres(String name) { return ores.computeIfAbsent(name, n -> NonNullList.<ItemStack>func_191196_a()); }

    public static String[] getOreNames() {
        Set<String> names = ores.keySet();
        return names.toArray(new String[0]);
    }
}
