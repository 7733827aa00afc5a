// Stand-in for Minecraft 1.12.2's RayTraceResult: what a moving entity ran into.
package net.minecraft.util.math;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    /** The entity hit; null where a block was hit. */
    public final Entity field_72308_g;

    public RayTraceResult(@Nullable Entity entity) { field_72308_g = entity; }
}
