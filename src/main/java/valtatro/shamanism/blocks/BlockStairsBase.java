package valtatro.shamanism.blocks;

import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;

/**
 * Stairs modelled on the given state, registered as BlockBase registers. The material comes with
 * the modelled state.
 */
public class BlockStairsBase extends BlockStairs
{
    public BlockStairsBase(String name, Material material, IBlockState modelState)
    {
        super(modelState);
        this.func_149663_c(name);
        setRegistryName(name);
        this.func_149647_a(ModItems.tabShamanism);
        
        ModBlocks.BLOCKS.add(this);
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }
}
