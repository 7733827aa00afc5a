/*
 * A concrete ruin slab whose func_176552_j answers false, so the BlockRuinSlab constructor starts
 * its default state on the BOTTOM half.
 */
package valtatro.shamanism.blocks.slab;

import net.minecraft.block.material.Material;

public class BlockRuinHalfSlab extends BlockRuinSlab {

    public BlockRuinHalfSlab(String name, Material materialIn)
    {
        super(name, materialIn);
    }

    public boolean func_176552_j()
    {
        return false;
    }
}
