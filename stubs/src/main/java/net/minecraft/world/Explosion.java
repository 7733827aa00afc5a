// Stand-in for Minecraft 1.12.2's Explosion: where, how strong and from what; the stand-in breaks nothing with it.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class Explosion {
    public final double field_77284_b, field_77285_c;
    public final float field_77280_f;
    public final Entity field_77283_e;

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
        field_77284_b = x;
        field_77285_c = y;
        field_77280_f = size;
        field_77283_e = exploder;
    }
}
