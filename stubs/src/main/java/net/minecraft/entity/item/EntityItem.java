// Stand-in for Minecraft 1.12.2's EntityItem: a stack lying in the world; it falls until it rests on a solid block and is gone once used up.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        func_70107_b(x, y, z);
        item = stack;
    }

    public ItemStack func_92059_d() { return item; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (item.func_190926_b()) {
            func_70106_y();
            return;
        }
        field_70181_x -= 0.04D;
        double y = field_70163_u + field_70181_x;
        BlockPos below = new BlockPos(field_70165_t + field_70159_w, y, field_70161_v + field_70179_y);
        field_70122_E = field_70181_x <= 0 && field_70170_p.func_180495_p(below).func_185904_a().func_76230_c();
        if (field_70122_E) {
            y = below.func_177956_o() + 1;
            field_70181_x = 0;
        }
        func_70107_b(field_70165_t + field_70159_w, y, field_70161_v + field_70179_y);
        field_70159_w *= field_70122_E ? 0.5D : 0.98D;
        field_70179_y *= field_70122_E ? 0.5D : 0.98D;
    }
}
