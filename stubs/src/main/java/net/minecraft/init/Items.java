// Stand-in for Minecraft 1.12.2's Items: the game's items that the mod and its tests use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item());
    public static final Item field_151014_N = register("wheat_seeds", new Item());
    public static final Item field_151015_O = register("wheat", new Item());
    public static final Item field_151172_bF = register("carrot", new Item());
    public static final Item field_151174_bG = register("potato", new Item());
    public static final Item field_151097_aZ = register("shears", new Item().func_77625_d(1).func_77656_e(238));
    public static final Item field_151166_bC = register("emerald", new Item());
    public static final Item field_151054_z = register("bowl", new Item());
    public static final Item field_151127_ba = register("melon", new Item());
    public static final Item field_151120_aE = register("reeds", new Item());
    public static final Item field_185164_cV = register("beetroot", new Item());
    public static final Item field_185163_cU = register("beetroot_seeds", new Item());

    /** Names and registers one of the game's items, as the game does. */
    public static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name).func_77655_b(name));
        return item;
    }
}
