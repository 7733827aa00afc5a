package valtatro.shamanism.blocks;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * Stairs modelled on the given state, registered as BlockBase registers. The material comes with
 * the modelled state.
 */
public class BlockStairsBase extends BlockStairs
{
    public BlockStairsBase(String name, Material material, IBlockState modelState)
    {
        super(modelState);
        BlockBase.register(this, name);
    }
}
