// Stand-in for Minecraft 1.12.2's BlockSign: a standing or wall sign, whose text a TileEntitySign holds.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;

public class BlockSign extends Block implements ITileEntityProvider {
    public BlockSign() { super(Material.field_151575_d); }

    @Override public TileEntity func_149915_a(World world, int meta) { return new TileEntitySign(); }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
}
