// Stand-in for Minecraft 1.12.2's IChunkProvider: handed to world generators; the stand-in has none.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
