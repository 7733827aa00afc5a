package valtatro.shamanism.blocks;

import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

/**
 * Base of the mod's plain blocks.
 */
public class BlockBase extends Block
{
    public BlockBase(String name, Material material)
    {
        super(material);
        register(this, name);
    }
    
    /**
     * Names the block, puts it on the mod's tab and adds it and its ItemBlock to ModBlocks.BLOCKS
     * and ModItems.ITEMS, as BlockBeanStalk's constructor does.
     */
    static void register(Block block, String name)
    {
        block.func_149663_c(name);
        block.setRegistryName(name);
        block.func_149647_a(ModItems.tabShamanism);
        
        ModBlocks.BLOCKS.add(block);
        ModItems.ITEMS.add(new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }
}
