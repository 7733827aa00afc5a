package valtatro.shamanism.blocks;

import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

/**
 * A pillar whose axis follows the face it is placed against, registered as BlockBase registers.
 */
public class BlockPillarBase extends BlockRotatedPillar
{
    public BlockPillarBase(String name, Material material)
    {
        super(material);
        this.func_149663_c(name);
        setRegistryName(name);
        this.func_149647_a(ModItems.tabShamanism);
        
        ModBlocks.BLOCKS.add(this);
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }
}
