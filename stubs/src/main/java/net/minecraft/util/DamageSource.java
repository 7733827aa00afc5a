// Stand-in for Minecraft 1.12.2's DamageSource: a kind of damage, with the entity that dealt it and the one behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String field_76373_n;
    private final Entity immediateSource, trueSource;

    public DamageSource(String type, Entity immediateSource, Entity trueSource) {
        field_76373_n = type;
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76356_a(Entity source, Entity indirectEntity) {
        return new DamageSource("thrown", source, indirectEntity);
    }

    public Entity func_76364_f() { return immediateSource; }
    public Entity func_76346_g() { return trueSource; }
}
