// Stand-in for Minecraft 1.12.2's MobEffects: the effects the mod gives.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76421_d = new Potion("slowness");
    public static final Potion field_76419_f = new Potion("mining_fatigue");
    public static final Potion field_76433_i = new Potion("instant_damage");
    public static final Potion field_82731_v = new Potion("wither");
    public static final Potion field_188423_x = new Potion("glowing");
}
