/*
 * A concrete ruin slab whose func_176552_j answers true, so the BlockRuinSlab constructor leaves
 * the half property at its container default.
 */
package valtatro.shamanism.blocks.slab;

import net.minecraft.block.material.Material;

public class BlockRuinDoubleSlab extends BlockRuinSlab {

    public BlockRuinDoubleSlab(String name, Material materialIn)
    {
        super(name, materialIn);
    }

    public boolean func_176552_j()
    {
        return true;
    }
}
