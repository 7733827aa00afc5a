// Stand-in for Minecraft 1.12.2's BlockCactus.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockCactus extends Block {
    /**
     * Lacks the game's age property and random ticks.
     */
    public BlockCactus() { super(Material.field_151570_A); }

    @Override public boolean func_149662_c(IBlockState state) { return false; }
}
