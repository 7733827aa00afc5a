/*
 * A projectile on the shared base that damages and slows a living target on hit. It then sends
 * status 3 so that func_70103_a shows a burst of block-crack particles and plays a sound, and
 * finally removes itself.
 */
package valtatro.shamanism.entity.projectile;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityFreezeSpell extends EntityNormalProjectile {

    public EntityFreezeSpell(World worldIn) {
        super(worldIn);
    }

    public EntityFreezeSpell(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(worldIn, x, y, z, accelX, accelY, accelZ);
    }

    public EntityFreezeSpell(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(worldIn, shooter, accelX, accelY, accelZ);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Only status 3, sent from func_70184_a, triggers the burst; other ids do nothing here.
        if (id == 3) {
            for (int i = 0; i < 64; ++i) {
            	// 64 particles, each with a speed in [-0.04, 0.04) on every axis, from (nextFloat
            	// - 0.5) * 0.08. The last argument is the block state id that picks the particle
            	// texture.
            	field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_CRACK, this.field_70165_t, this.field_70163_u, this.field_70161_v, (this.field_70146_Z.nextFloat() - 0.5D) * 0.08D, (this.field_70146_Z.nextFloat() - 0.5D) * 0.08D, (this.field_70146_Z.nextFloat() - 0.5D) * 0.08D, Block.func_176210_f(Blocks.field_150432_aD.func_176223_P()));
            }
            field_70170_p.func_184133_a(null, func_180425_c(), SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }    

    protected void func_70184_a(RayTraceResult result) {
        super.func_70184_a(result);

        // A block hit skips the damage but still reaches the status and removal below.
        if (!this.field_70170_p.field_72995_K && result.field_72308_g != null) {
            boolean damaged = result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, shootingEntity), 5.0F);

            if (damaged) {
                this.func_174815_a(shootingEntity, result.field_72308_g);
                // Both effects last 160 ticks, or 8 seconds. Amplifiers 5 and 1 mean levels 6 and
                // 2.
                if (result.field_72308_g instanceof EntityLivingBase) {
                    ((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 160, 5));
                    ((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76419_f, 160, 1));
                }
            }
        }
        // Runs for every hit, whether entity or block, and before removal.
        this.field_70170_p.func_72960_a(this, (byte) 3);
        this.func_70106_y();
    }

}
