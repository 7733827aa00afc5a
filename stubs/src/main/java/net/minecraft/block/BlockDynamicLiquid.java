// Stand-in for Minecraft 1.12.2's BlockDynamicLiquid: flowing water or lava.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDynamicLiquid extends BlockLiquid {
    public BlockDynamicLiquid(Material material) { super(material); }
}
