// Stand-in for Minecraft 1.12.2's BlockLeaves; broken without shears they drop nothing here.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;

public class BlockLeaves extends Block {
    public BlockLeaves() { super(Material.field_151584_j); }

    @Override public int func_149745_a(Random random) { return 0; }
}
