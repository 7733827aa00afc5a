// Stand-in for Minecraft 1.12.2's BlockReed: sugar cane, which drops the reeds item.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class BlockReed extends Block {
    public BlockReed() { super(Material.field_151585_k); }

    @Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Items.field_151120_aE; }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
}
