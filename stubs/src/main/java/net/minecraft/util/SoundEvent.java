// Stand-in for Minecraft 1.12.2's SoundEvent: a named sound; the game's own are in REGISTRY.
package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    public static final Registry field_187505_a = new Registry();
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) { this.soundName = soundName; }

    @Override
    public String toString() { return soundName.toString(); }

    /** The game's sounds by name. */
    public static class Registry {
        private final Map<ResourceLocation, SoundEvent> sounds = new LinkedHashMap<>();

        public void register(SoundEvent sound) { sounds.put(sound.soundName, sound); }
        public Set<ResourceLocation> func_148742_b() { return sounds.keySet(); }
    }
}
