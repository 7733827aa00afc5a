// Stand-in for Minecraft 1.12.2's BlockCrops: wheat, growing through "age" 0 to 7; grown it drops its crop, else its seed.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * Keeps age 0 to 7, farmland soil and the choice of crop or seed drop by age, but unlike
 * Minecraft's BlockCrops it does not implement IGrowable, so it takes no bone meal.
 */
public class BlockCrops extends BlockBush {
    public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176488_a}); }
    @Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176488_a, meta); }
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176488_a); }
    @Override protected boolean func_185514_i(IBlockState state) { return state.func_177230_c() == Blocks.field_150458_ak; }

    protected Item func_149866_i() { return Items.field_151014_N; }
    protected Item func_149865_P() { return Items.field_151015_O; }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return state.func_177229_b(field_176488_a) == 7 ? func_149865_P() : func_149866_i();
    }
}
