package valtatro.shamanism.worldgen;

import valtatro.shamanism.init.ModBlocks;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Puts dense grass in place of tall grass at a few random surface spots of each chunk.
 */
public class FlowerGen implements IWorldGenerator
{
    private final FlowerGenPredicate predicate = new FlowerGenPredicate();
    
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        for (int i = 0; i < 8; i++)
        {
            // Above the top block that stops light in a random column of the chunk: where tall grass stands on grass.
            BlockPos pos = world.func_175645_m(new BlockPos(chunkX * 16 + random.nextInt(16), 0, chunkZ * 16 + random.nextInt(16)));
            if (predicate.apply(world.func_180495_p(pos)))
            {
                world.func_180501_a(pos, ModBlocks.DENSE_GRASS.func_176223_P(), 2);
            }
        }
    }
}
