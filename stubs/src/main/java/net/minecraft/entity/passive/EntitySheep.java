// Stand-in for Minecraft 1.12.2's EntitySheep: a sheep and the colour of its fleece.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.world.World;

public class EntitySheep extends EntityLivingBase {
    private EnumDyeColor fleeceColor = EnumDyeColor.WHITE;

    public EntitySheep(World world) {
        super(world);
        func_70105_a(0.9F, 1.3F);
    }

    public EnumDyeColor func_175509_cj() { return fleeceColor; }
    public void func_175512_b(EnumDyeColor color) { fleeceColor = color; }
}
