// Stand-in for Minecraft 1.12.2's SoundEvents: the game's sounds that the mod plays, named by what the mod plays them for.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187606_E = register("spell.cast");
    public static final SoundEvent field_187763_eJ = register("shears.harvest");
    public static final SoundEvent field_187624_K = register("item.bucket.empty");
    public static final SoundEvent field_187643_bs = register("fuel.burn");
    public static final SoundEvent field_187537_bA = register("food.eat");
    public static final SoundEvent field_187693_cj = register("farmer.harvest");
    public static final SoundEvent field_187561_bM = register("freeze.impact");

    private static SoundEvent register(String name) {
        SoundEvent sound = new SoundEvent(new ResourceLocation(name));
        SoundEvent.field_187505_a.register(sound);
        return sound;
    }
}
