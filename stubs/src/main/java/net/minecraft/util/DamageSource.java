// Stand-in for Minecraft 1.12.2's DamageSource: a kind of damage and the entity behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String field_76373_n;
    private final Entity trueSource;

    public DamageSource(String type, Entity trueSource) {
        field_76373_n = type;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76356_a(Entity source, Entity indirectEntity) {
        return new DamageSource("thrown", indirectEntity);
    }

    public Entity func_76346_g() { return trueSource; }
}
