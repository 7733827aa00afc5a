// Stand-in for Minecraft 1.12.2's BlockLiquid: water or lava, which nothing stands on and which can be built into.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public abstract class BlockLiquid extends Block {
    protected BlockLiquid(Material material) { super(material); }

    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public int func_149745_a(Random random) { return 0; }
}
