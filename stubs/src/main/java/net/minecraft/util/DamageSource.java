// Stand-in for Minecraft 1.12.2's DamageSource: damage and the entity behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity trueSource;

    public DamageSource(Entity trueSource) { this.trueSource = trueSource; }

    public static DamageSource func_76356_a(Entity source, Entity indirectEntity) {
        return new DamageSource(indirectEntity);
    }

    public Entity func_76346_g() { return trueSource; }
}
