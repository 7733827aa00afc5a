/*
 * A block drawn in the CUTOUT layer that reports no visible face toward neighbours of its own
 * type. On the client it now and then spawns a water drip particle just under its base. The
 * constructor sets fixed numbers and a sound; everything else is an override that answers per
 * state or per position.
 */
package valtatro.shamanism.blocks;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockWardleaf extends BlockBase{

	public BlockWardleaf(String name, Material material) {
		super(name, material);

		this.func_149675_a(true);
		this.func_149711_c(0.2F);
		this.func_149752_b(12.0F);
		this.func_149713_g(1);
		this.func_149672_a(SoundType.field_185850_c);

	}


	@Override
	public boolean func_149662_c(IBlockState state)
	{
		 // False for every state.
		 return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	 public BlockRenderLayer func_180664_k(){
		return BlockRenderLayer.CUTOUT;
	}

	@SideOnly(Side.CLIENT)
	 @Override
	 public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side){
		 // A side touching another block of this same type is reported false; any other neighbour
		 // falls back to the super check.
		 return blockAccess.func_180495_p(pos.func_177972_a(side)).func_177230_c() == this ? false : super.func_176225_a(blockState, blockAccess, pos, side);
	 }

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
	    // All three tests must pass: func_175727_C is true at pos.func_177984_a(), func_185896_q
	    // is false for the state at pos.func_177977_b(), and a 1-in-15 draw succeeds, since
	    // nextInt(15) yields 0 to 14.
	    if (worldIn.func_175727_C(pos.func_177984_a()) && !worldIn.func_180495_p(pos.func_177977_b()).func_185896_q() && rand.nextInt(15) == 1)
        {
            // For pos (10, 64, -3) and draws 0.4 and 0.7, the drip spawns at (10.4, 63.95, -2.3).
            // x and z fall inside the block's column, y sits 0.05 below its base, and the velocity
            // is zero.
            double x = pos.func_177958_n() + rand.nextFloat();
            double y = pos.func_177956_o() - 0.05D;
            double z = pos.func_177952_p() + rand.nextFloat();
            worldIn.func_175688_a(EnumParticleTypes.DRIP_WATER, x, y, z, 0.0D, 0.0D, 0.0D);
        }
	}


}
