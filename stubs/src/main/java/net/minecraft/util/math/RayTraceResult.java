// Stand-in for Minecraft 1.12.2's RayTraceResult: what a moving entity ran into.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public final Type field_72313_a;
    public final Vec3d field_72307_f;
    public final EnumFacing field_178784_b;
    public final Entity field_72308_g;

    public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
        field_72313_a = Type.BLOCK;
        field_72307_f = hitVec;
        field_178784_b = side;
        field_72308_g = null;
    }

    public RayTraceResult(Entity entity) {
        field_72313_a = Type.ENTITY;
        field_72307_f = new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
        field_178784_b = null;
        field_72308_g = entity;
    }
}
