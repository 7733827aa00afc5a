// Stand-in for Minecraft 1.12.2's NBTTagCompound: named values; a missing number reads as 0, a missing array or string as empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /** Values are Integer, String, int[] or a nested tag. */
    private final Map<String, Object> tagMap = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) { tagMap.put(key, value); }
    public void func_74778_a(String key, String value) { tagMap.put(key, value); }
    public void func_74783_a(String key, int[] value) { tagMap.put(key, value); }
    public void func_74782_a(String key, NBTBase value) { tagMap.put(key, value); }
    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }
    public NBTBase func_74781_a(String key) { return tagMap.get(key) instanceof NBTBase ? (NBTBase) tagMap.get(key) : null; }

    /**
     * Only values set as int read back here; the game reads any number tag as an int.
     */
    public int func_74762_e(String key) { return tagMap.get(key) instanceof Integer ? (Integer) tagMap.get(key) : 0; }
    public String func_74779_i(String key) { return tagMap.get(key) instanceof String ? (String) tagMap.get(key) : ""; }
    public int[] func_74759_k(String key) { return tagMap.get(key) instanceof int[] ? (int[]) tagMap.get(key) : new int[0]; }

    public NBTTagCompound func_74775_l(String key) {
        return tagMap.get(key) instanceof NBTTagCompound ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key) { return tagMap.get(key) instanceof NBTTagList ? (NBTTagList) tagMap.get(key) : new NBTTagList(); }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : tagMap.entrySet()) {
            Object v = e.getValue();
            copy.tagMap.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v instanceof int[] ? ((int[]) v).clone() : v);
        }
        return copy;
    }

    /**
     * Prints the Java map, not the game's text form of tags.
     */
    @Override
    public String toString() { return tagMap.toString(); }
}
