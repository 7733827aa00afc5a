/*
 * Matches only block states whose block is Blocks.field_150329_H; a null state gives false.
 */
package valtatro.shamanism.worldgen;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class FlowerGenPredicate implements Predicate<IBlockState>
{
    @Override
    public boolean apply(IBlockState input)
    {
        return input != null && (input.func_177230_c() == Blocks.field_150329_H);
    }
}
