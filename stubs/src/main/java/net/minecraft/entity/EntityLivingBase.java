// Stand-in for Minecraft 1.12.2's EntityLivingBase: an entity with health and potion effects.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final Map<Potion, PotionEffect> field_70713_bf = new LinkedHashMap<>();
    private float health = 20.0F;
    private DamageSource lastDamageSource;

    public EntityLivingBase(World world) { super(world); }

    public float func_110143_aJ() { return health; }

    /** Lowers the health and answers true; a dead entity takes no more. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70128_L || health <= 0.0F) return false;
        lastDamageSource = source;
        // Takes the full amount, unlike Minecraft, where armour lowers it and a hit soon after
        // another is cut or ignored.
        health -= amount;
        if (health <= 0.0F) func_70106_y();
        return true;
    }

    @Nullable
    public DamageSource func_189748_bU() { return lastDamageSource; }

    @Override
    public boolean func_70067_L() { return !field_70128_L; }

    public void func_70690_d(PotionEffect effect) { field_70713_bf.put(effect.func_188419_a(), effect); }
    public boolean func_70644_a(Potion potion) { return field_70713_bf.containsKey(potion); }

    @Nullable
    public PotionEffect func_70660_b(Potion potion) { return field_70713_bf.get(potion); }
}
