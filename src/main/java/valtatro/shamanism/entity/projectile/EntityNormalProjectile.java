/*
 * Base class for the spell projectiles: a throwable with no gravity that adds its acceleration
 * fields to its velocity every tick. It remembers the entity that fired it, and the server removes
 * it on any hit. It cannot be hit or damaged and is never shown burning. Subclasses override the
 * tick and hit methods and call these versions first.
 */
package valtatro.shamanism.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityNormalProjectile extends EntityThrowable {
	
	/**
	 * Set only by the shooter constructor and null otherwise; subclasses compare against it.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Start at 0. Whatever values they hold are added to the velocity each tick, so a constant
	 * non-zero value keeps speeding the projectile up.
	 */
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;

    public EntityNormalProjectile(World worldIn) {
        super(worldIn);
        // This constructor gives a smaller hitbox; the other two use 1x1.
        this.func_70105_a(0.3125F, 0.3125F);
    }

    @Override
    protected float func_70185_h() {
        // With zero gravity, only the acceleration changes the vertical speed.
        return 0.0F;
    }

    public EntityNormalProjectile(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(worldIn, x, y, z);
        this.func_70105_a(1.0F, 1.0F);
    }

    public EntityNormalProjectile(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(worldIn, shooter);
        shootingEntity = shooter;
        this.func_70105_a(1.0F, 1.0F);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70024_g(accelerationX, accelerationY, accelerationZ);
    }

    protected void func_70184_a(RayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }

    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Ignores all damage by returning false.
        return false;
    }

    public boolean func_70027_ad() {
        return false;
    }
}
