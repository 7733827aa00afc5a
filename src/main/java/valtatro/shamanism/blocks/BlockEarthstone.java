/*
 * A hard, non-opaque block drawn in the cutout layer that wears away in four stages. Each call of
 * func_180650_b advances STAGE from 0 to 1, 2 and 3, and a call at stage 3 replaces the block with
 * the default state of Blocks.field_150350_a. STAGE is stored directly as metadata, and the
 * default state is stage 0, so a block that starts at 0 disappears on the fourth call.
 */
package valtatro.shamanism.blocks;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockEarthstone extends BlockBase
{
    /**
     * Four values, 0 to 3, mapped one to one to metadata by func_176201_c and func_176203_a.
     */
    public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 3);
    
    public BlockEarthstone(String name, Material material)
    {
        super(name, material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STAGE, 0));
        this.func_149675_a(true);
        this.func_149711_c(10.0f);
        this.func_149752_b(45F);
    }
    
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
        // Only delegates to the parent and adds no behaviour of its own.
        super.func_176213_c(worldIn, pos, state);
    }
    
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {STAGE});
    }
    
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(STAGE);
    }
    
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(STAGE, meta);
    }
    
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        super.func_180650_b(worldIn, pos, state, rand);
        
        // Each branch builds the next state from func_176223_P and writes it with flag 2. A
        // stage-3 block is removed rather than wrapped back to 0.
        if (state.func_177229_b(STAGE) == 0)
        {
            worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(STAGE, 1), 2);
        }
        else if (state.func_177229_b(STAGE) == 1)
        {
            worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(STAGE, 2), 2);
        }
        else if (state.func_177229_b(STAGE) == 2)
        {
            worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(STAGE, 3), 2);
        }
        else if (state.func_177229_b(STAGE) == 3)
        {
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
        }
    }
    
    public boolean func_149662_c(IBlockState state)
    {
        // Returns false for every state, paired with the CUTOUT layer returned below.
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
}
