/*
 * A puzzle block that owns a TileEntityRuinPuzzle and has one integer property, STAGE. It opens
 * the RUIN_PUZZLE GUI for the clicking player only while STAGE is 1. The constructor and
 * func_176213_c both push STAGE to 1. func_176201_c and func_176203_a turn STAGE into a plain
 * number and back, so the state can be stored and rebuilt.
 */
package valtatro.shamanism.blocks;

import valtatro.shamanism.Main;
import valtatro.shamanism.tileentity.TileEntityRuinPuzzle;
import valtatro.shamanism.util.handlers.ShamanismGuiHandler;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockRuinPuzzle extends BlockBase implements ITileEntityProvider {

	/**
	 * Declared with 0 and 1 as its bounds, so func_176203_a should only ever be given those two
	 * numbers.
	 */
	public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);

	public BlockRuinPuzzle(String name, Material material) {
		super(name, material);
		this.func_149711_c(2.0F);
		this.func_149752_b(2.0F);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STAGE, 1));

	}

	/**
	 * Both creation paths return a fresh TileEntityRuinPuzzle, so the block gets the same tile
	 * entity type whichever path the caller takes.
	 */
	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityRuinPuzzle();
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityRuinPuzzle();
	}
	 public void func_176213_c(World worldIn, BlockPos pos, IBlockState state){
	        // Rewrites the block at pos with STAGE forced to 1 before handing on to super. The
	        // value 11 is passed through as the flag argument.
	        worldIn.func_180501_a(pos, state.func_177226_a(STAGE, 1), 11);
	        super.func_176213_c(worldIn, pos, state);
	    }

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// At STAGE 0 nothing opens and false is returned. At STAGE 1 the GUI opens at the block's
		// x, y and z, and true is returned.
		if (state.func_177229_b(STAGE) == 1) {
			playerIn.openGui(Main.instance, ShamanismGuiHandler.RUIN_PUZZLE, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			return true;
		}
			return false;
	}

	@Override
    public int func_149745_a(Random rand) {
        // Returns 0 on every call; rand is never read.
        return 0;
    }

	@Override
	 protected BlockStateContainer func_180661_e() {
		// STAGE is the only property. It has to be registered here because the constructor and
		// both number conversions read or set it.
		return new BlockStateContainer(this, new IProperty[] {STAGE});
	}
	@Override
    public int func_176201_c(IBlockState state)
    {
        // Inverse of func_176203_a: the stage-1 state gives 1, and func_176203_a(1) gives that
        // state back.
        return state.func_177229_b(STAGE);
    }
	@Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(STAGE, meta);
    }

}
