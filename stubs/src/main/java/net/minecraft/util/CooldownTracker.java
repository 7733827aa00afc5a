// Stand-in for Minecraft 1.12.2's CooldownTracker: how many ticks each item must still wait.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public void func_185145_a(Item item, int ticks) { cooldowns.put(item, ticks); }

    /** The ticks left for the item, 0 when it has none. */
    public int getTicks(Item item) { return cooldowns.getOrDefault(item, 0); }

    public void func_185144_a() {
        cooldowns.replaceAll((item, ticks) -> ticks - 1);
        cooldowns.values().removeIf(ticks -> ticks <= 0);
    }
}
