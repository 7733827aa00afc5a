/*
 * A projectile on the shared base that damages and ignites the target it hits. Each tick it also
 * nudges its acceleration by a random amount and, on the client, trails smoke.
 */
package valtatro.shamanism.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityFlareSpell extends EntityNormalProjectile {

    public EntityFlareSpell(World worldIn) {
        super(worldIn);
    }

    public EntityFlareSpell(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(worldIn, x, y, z, accelX, accelY, accelZ);
    }

    public EntityFlareSpell(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(worldIn, shooter, accelX, accelY, accelZ);
    }

    protected void func_70184_a(RayTraceResult result) {
        // The base hit handling removes the entity on the server first; the effects below still
        // run on the same result.
        super.func_70184_a(result);

        if (!this.field_70170_p.field_72995_K) {
            // A block hit (null entity) or a fire-immune entity gets no effect at all.
            if (result.field_72308_g == null || result.field_72308_g.func_70045_F())
                return;


            // Deals 5.0 damage. The effects below apply only when func_70097_a reports the damage
            // landed.
            boolean damaged = result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, shootingEntity), 5.0F);

            if (damaged) {
                this.func_174815_a(shootingEntity, result.field_72308_g);
                // Sets the target burning for 2 seconds.
                result.field_72308_g.func_70015_d(2);
                // Only living targets get the potion effect, which lasts 2400 ticks, or two
                // minutes at 20 ticks per second.
                if (result.field_72308_g instanceof EntityLivingBase) {
                    ((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_188423_x, 2400));
                }
            }
        }
    }

    public void func_70071_h_() {
        super.func_70071_h_();

        // Each axis gains a random step in [-0.125, 0.125), from nextFloat - 0.5 in [-0.5, 0.5)
        // divided by 4. The steps add up, so the drift grows over time. The base tick has already
        // applied acceleration this tick, so the new values take effect on the next tick.
        this.accelerationX +=(field_70170_p.field_73012_v.nextFloat()-0.5)/4.0D;
        this.accelerationY +=(field_70170_p.field_73012_v.nextFloat()-0.5)/4.0D;
        this.accelerationZ +=(field_70170_p.field_73012_v.nextFloat()-0.5)/4.0D;

        // Smoke is spawned only on the client: one particle per tick, with zero speed.
        if (field_70170_p.field_72995_K) {
            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
        }
    }
}
