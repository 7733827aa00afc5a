// Stand-in for Minecraft 1.12.2's SoundType: the sounds of a kind of block; here only its breaking sound.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185850_c = new SoundType("block.grass.break");
    public static final SoundType field_185851_d = new SoundType("block.stone.break");

    private final SoundEvent breakSound;

    private SoundType(String breakSound) { this.breakSound = new SoundEvent(new ResourceLocation(breakSound)); }

    public SoundEvent func_185845_c() { return breakSound; }
}
