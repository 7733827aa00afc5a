/*
 * A projectile on the shared base with slight gravity. It reports its first passenger as the
 * controlling one but cannot be steered.
 */
package valtatro.shamanism.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWindWalkerSpell extends EntityNormalProjectile {

    public EntityWindWalkerSpell(World worldIn) {
        super(worldIn);
    }

    public EntityWindWalkerSpell(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(worldIn, x, y, z, accelX, accelY, accelZ);
    }

    public EntityWindWalkerSpell(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(worldIn, shooter, accelX, accelY, accelZ);
    }

    @Override
    protected float func_70185_h() {
        // Pulls down by 0.01 per tick, while the base uses 0.
        return 0.01F;
    }

    @Nullable
    public Entity func_184179_bs() {
        // Returns the first passenger, or null when no one is riding.
        return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
    }

    public boolean canBeSteered() {
        return false;
    }
}
