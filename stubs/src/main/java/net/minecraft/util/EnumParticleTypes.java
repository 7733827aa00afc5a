// Stand-in for Minecraft 1.12.2's EnumParticleTypes: the particles the mod spawns.
package net.minecraft.util;

public enum EnumParticleTypes { SMOKE_NORMAL, FLAME, WATER_SPLASH, DRIP_WATER, BLOCK_CRACK }
