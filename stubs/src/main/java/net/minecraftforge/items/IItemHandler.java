// Stand-in for Forge 1.12.2's IItemHandler: slots of item stacks.
package net.minecraftforge.items;

public interface IItemHandler {
    int getSlots();
}
