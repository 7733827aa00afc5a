/*
 * A projectile on the shared base that pushes nearby entities as it flies. Each tick it finds
 * every entity within 2 blocks on each axis and overwrites that entity's velocity according to its
 * kind: non-boss living entities other than players, items, or players other than the shooter.
 */
package valtatro.shamanism.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityWindGustSpell extends EntityNormalProjectile {

    public EntityWindGustSpell(World worldIn) {
        super(worldIn);
    }

    public EntityWindGustSpell(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(worldIn, x, y, z, accelX, accelY, accelZ);
    }

    public EntityWindGustSpell(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(worldIn, shooter, accelX, accelY, accelZ);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        for (Entity entity : field_70170_p.func_72872_a(Entity.class, new AxisAlignedBB(this.field_70165_t-2, this.field_70163_u-2, this.field_70161_v-2, this.field_70165_t+2, this.field_70163_u+2, this.field_70161_v+2))) {
            // Players are excluded here and handled below. Entities that are not living, not items
            // and not players are left untouched, and that includes the projectile itself.
            if ((entity.func_184222_aU()) && (!(entity instanceof EntityPlayer))) {
                if ((entity instanceof EntityLivingBase)) {
                    // Sets velocity rather than adding to it: twice the projectile's horizontal
                    // motion, and 0.5 upward. Field by field, as the velocity setter exists only on
                    // the client.
                    entity.field_70159_w = 2.0D*(this.field_70159_w); entity.field_70181_x = 0.5D; entity.field_70179_y = 2.0D*(this.field_70179_y);
                }
            }
            // Items get 0.7 of the horizontal motion: a projectile moving at x 0.5 gives the item
            // x 0.35 and 0.7 upward.
            if ((entity instanceof EntityItem)) {
                entity.field_70159_w = 0.7D*(this.field_70159_w); entity.field_70181_x = 0.7D; entity.field_70179_y = 0.7D*(this.field_70179_y);
            }
            if ((entity instanceof EntityPlayer)) {
                // The shooter is never pushed, but when shootingEntity is null every player in
                // range is. Other players get 0.6 of the horizontal motion, so 0.5 becomes 0.3,
                // and 0.4 upward.
                if (!entity.equals(shootingEntity)) {
                    entity.field_70159_w = 0.6D*(this.field_70159_w); entity.field_70181_x = 0.4D; entity.field_70179_y = 0.6D*(this.field_70179_y);
                }
            }
        }
    }
}
