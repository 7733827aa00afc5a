package valtatro.shamanism.worldgen;

import valtatro.shamanism.blocks.slab.BlockRuinSlab;
import valtatro.shamanism.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.BlockSlab;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * About one chunk in a hundred whose surface is grass gets a small ruin: a 3x3 floor of ruin
 * bricks, a pillar two high at each corner with a slab on top, a stair on each side and the ruin
 * puzzle in the middle.
 */
public class WorldGenCustomStructures implements IWorldGenerator
{
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        if (random.nextInt(100) != 0) return;
        
        BlockPos pos = world.func_175645_m(new BlockPos(chunkX * 16 + 4 + random.nextInt(8), 0, chunkZ * 16 + 4 + random.nextInt(8)));
        if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150349_c) return;
        
        for (int x = -1; x <= 1; x++)
        {
            for (int z = -1; z <= 1; z++)
            {
                world.func_180501_a(pos.func_177982_a(x, -1, z), ModBlocks.RUIN_BRICKS.func_176223_P(), 2);
                if (x != 0 && z != 0)
                {
                    world.func_180501_a(pos.func_177982_a(x, 0, z), ModBlocks.RUIN_PILLAR.func_176223_P(), 2);
                    world.func_180501_a(pos.func_177982_a(x, 1, z), ModBlocks.RUIN_PILLAR.func_176223_P(), 2);
                    world.func_180501_a(pos.func_177982_a(x, 2, z), ModBlocks.RUIN_SLAB_HALF.func_176223_P().func_177226_a(BlockRuinSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM), 2);
                }
                else if (x != 0 || z != 0)
                {
                    world.func_180501_a(pos.func_177982_a(x, 0, z), ModBlocks.RUIN_STAIRS.func_176223_P(), 2);
                }
            }
        }
        world.func_180501_a(pos, ModBlocks.RUIN_PUZZLE.func_176223_P(), 2);
    }
}
