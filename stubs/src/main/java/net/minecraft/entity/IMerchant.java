// Stand-in for Minecraft 1.12.2's IMerchant: one who trades, as a villager does.
package net.minecraft.entity;

public interface IMerchant {
}
