// Stand-in for Minecraft 1.12.2's BlockStaticLiquid: still water or lava.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStaticLiquid extends BlockLiquid {
    public BlockStaticLiquid(Material material) { super(material); }
}
