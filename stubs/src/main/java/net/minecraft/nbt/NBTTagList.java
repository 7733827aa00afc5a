// Stand-in for Minecraft 1.12.2's NBTTagList: a list of compound tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTTagCompound> tags = new ArrayList<>();

    public void func_74742_a(NBTTagCompound tag) { tags.add(tag); }
    public int func_74745_c() { return tags.size(); }
    /**
     * An index out of range throws here; the game gives an empty tag.
     */
    public NBTTagCompound func_150305_b(int i) { return tags.get(i); }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTTagCompound tag : tags) copy.tags.add(tag.func_74737_b());
        return copy;
    }
}
