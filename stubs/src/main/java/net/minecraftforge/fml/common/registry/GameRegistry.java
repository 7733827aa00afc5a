// Stand-in for Forge 1.12.2's GameRegistry: tile entities, world generators, fuel handlers and smelting that mods add.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    private static final Map<IWorldGenerator, Integer> worldGenerators = new LinkedHashMap<>();
    private static final List<IWorldGenerator> sortedGenerators = new ArrayList<>();
    private static final List<IFuelHandler> fuelHandlers = new ArrayList<>();

    public static void registerTileEntity(Class<? extends TileEntity> clazz, String key) { TileEntity.func_190560_a(key, clazz); }

    /** Keeps the generators sorted lightest first, as they are run. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        worldGenerators.put(generator, modGenerationWeight);
        sortedGenerators.clear();
        sortedGenerators.addAll(worldGenerators.keySet());
        sortedGenerators.sort(Comparator.comparing(worldGenerators::get));
    }

    public static List<IWorldGenerator> getWorldGenerators() { return sortedGenerators; }

    /** Runs every generator on the chunk, each with a Random seeded from the world's seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        long worldSeed = world.func_72905_C();
        Random random = new Random(worldSeed);
        long xSeed = random.nextLong() >> 2 + 1L, zSeed = random.nextLong() >> 2 + 1L;
        long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ worldSeed;
        for (IWorldGenerator generator : getWorldGenerators()) {
            random.setSeed(chunkSeed);
            generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static void registerFuelHandler(IFuelHandler handler) { fuelHandlers.add(handler); }

    public static List<IFuelHandler> getFuelHandlers() { return fuelHandlers; }

    /** The longest burn time any fuel handler gives. */
    public static int getFuelValue(ItemStack stack) {
        int fuelValue = 0;
        for (IFuelHandler handler : fuelHandlers) fuelValue = Math.max(fuelValue, handler.getBurnTime(stack));
        return fuelValue;
    }

    public static void addSmelting(Item input, ItemStack output, float xp) { FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp); }

    /** On a class: its public static final fields are filled with the registry entries of this mod id and the field's name. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface ObjectHolder {
        String value();
    }
}
