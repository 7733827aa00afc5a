// Stand-in for Minecraft 1.12.2's IChunkGenerator: handed to world generators; the stand-in has none.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
