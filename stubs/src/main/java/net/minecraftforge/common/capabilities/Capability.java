// Stand-in for Forge 1.12.2's Capability: a kind of extra interface that a tile entity may offer.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) { return (R) instance; }
}
