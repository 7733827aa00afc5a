// Stand-in for Minecraft 1.12.2's IStringSerializable: a value with a name, as block state values have.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
