package valtatro.shamanism.blocks;

import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

/**
 * Base of the mod's plain blocks. Each one names itself, goes on the mod's tab and adds itself and
 * its ItemBlock to ModBlocks.BLOCKS and ModItems.ITEMS, as BlockBeanStalk does.
 */
public class BlockBase extends Block
{
    public BlockBase(String name, Material material)
    {
        super(material);
        this.func_149663_c(name);
        setRegistryName(name);
        this.func_149647_a(ModItems.tabShamanism);
        
        ModBlocks.BLOCKS.add(this);
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }
}
