// Stand-in for Minecraft 1.12.2's EntitySmallFireball: sets what it hits on fire.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySmallFireball extends EntityFireball {
    public EntitySmallFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(world, shooter, accelX, accelY, accelZ);
        func_70105_a(0.3125F, 0.3125F);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        if (field_70170_p.field_72995_K) return;
        if (result.field_72308_g != null && !result.field_72308_g.func_70045_F() && result.field_72308_g.func_70097_a(new DamageSource(field_70235_a), 5.0F))
            result.field_72308_g.func_70015_d(5);
        // A block hit starts no fire here, unlike Minecraft, which lights the hit side of the
        // block.
        func_70106_y();
    }
}
