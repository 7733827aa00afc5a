// Stand-in for Minecraft 1.12.2's ItemFood: food, of which eating uses one.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class ItemFood extends Item {
    private final int healAmount;

    public ItemFood(int amount, float saturation, boolean isWolfFood) { healAmount = amount; }

    public int func_150905_g(ItemStack stack) { return healAmount; }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        stack.func_190918_g(1);
        return stack;
    }
}
