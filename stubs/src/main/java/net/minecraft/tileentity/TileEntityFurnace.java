// Stand-in for Minecraft 1.12.2's TileEntityFurnace: here only how long an item burns, as the registered fuel handlers say.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntityFurnace extends TileEntity {
    public static int func_145952_a(ItemStack stack) {
        return stack.func_190926_b() ? 0 : GameRegistry.getFuelValue(stack);
    }
}
