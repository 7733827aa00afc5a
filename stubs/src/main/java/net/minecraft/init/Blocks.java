// Stand-in for Minecraft 1.12.2's Blocks: the game's blocks that the mod and its tests use.
package net.minecraft.init;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockCactus;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockReed;
import net.minecraft.block.BlockSign;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a) { // AIR
        @Override public boolean func_149662_c(IBlockState state) { return false; }
        @Override public int func_149745_a(Random random) { return 0; }
    });
    public static final Block field_150349_c = register("grass", new Block(Material.field_151577_b) { // GRASS, which drops dirt
        @Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(field_150346_d); }
    });
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c)); // DIRT
    public static final Block field_150458_ak = register("farmland", new Block(Material.field_151578_c)); // FARMLAND
    public static final Block field_150329_H = register("tallgrass", new BlockBush(Material.field_151582_l)); // TALLGRASS
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e) { // STONE, which drops cobblestone
        { func_149711_c(1.5F); }
        // Every stone drops cobblestone here, while Minecraft's stone has variants such as granite
        // that drop themselves.
        @Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(field_150347_e); }
    });
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e)); // COBBLESTONE
    public static final Block field_150351_n = register("gravel", new Block(Material.field_151595_p)); // GRAVEL
    public static final Block field_150354_m = register("sand", new Block(Material.field_151595_p)); // SAND
    public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e) {{ func_149722_s(); }}); // BEDROCK, unbreakable
    public static final Block field_150344_f = register("planks", new Block(Material.field_151575_d)); // PLANKS
    public static final Block field_150325_L = register("wool", new BlockColored(Material.field_151580_n)); // WOOL
    public static final Block field_150472_an = register("standing_sign", new BlockSign()); // STANDING_SIGN
    public static final Block field_150444_as = register("wall_sign", new BlockSign()); // WALL_SIGN
    public static final Block field_150432_aD = register("ice", new Block(Material.field_151588_w)); // ICE
    public static final Block field_150355_j = register("water", new BlockStaticLiquid(Material.field_151586_h)); // WATER
    public static final Block field_150358_i = register("flowing_water", new BlockDynamicLiquid(Material.field_151586_h)); // FLOWING_WATER
    public static final Block field_150423_aK = register("pumpkin", new Block(Material.field_151572_C)); // PUMPKIN
    public static final Block field_150440_ba = register("melon_block", new Block(Material.field_151572_C) { // MELON_BLOCK, which drops 3 to 7 slices
        @Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Items.field_151127_ba; }
        @Override public int func_149745_a(Random random) { return 3 + random.nextInt(5); }
    });
    public static final Block field_150464_aj = register("wheat", new BlockCrops()); // WHEAT
    public static final Block field_185773_cZ = register("beetroots", new BlockCrops() { // BEETROOTS
        @Override protected Item func_149866_i() { return Items.field_185163_cU; }
        @Override protected Item func_149865_P() { return Items.field_185164_cV; }
    });
    public static final Block field_150388_bm = register("nether_wart", new BlockBush()); // NETHER_WART
    public static final Block field_150436_aH = register("reeds", new BlockReed()); // REEDS
    public static final Block field_150434_aF = register("cactus", new BlockCactus()); // CACTUS
    public static final Block field_150393_bb = register("pumpkin_stem", new BlockBush()); // PUMPKIN_STEM
    public static final Block field_150394_bc = register("melon_stem", new BlockBush()); // MELON_STEM
    public static final Block field_150362_t = register("leaves", new BlockLeaves()); // LEAVES
    public static final Block field_150395_bd = register("vine", new BlockVine()); // VINE

    static {
        // Each gets a plain ItemBlock, unlike Minecraft, where wool, leaves, tall grass and
        // variant blocks such as stone, dirt, sand and planks get item subclasses that keep their
        // variants apart.
        for (Block block : new Block[] {field_150349_c, field_150346_d, field_150458_ak, field_150329_H, field_150348_b, field_150347_e, field_150351_n, field_150354_m,
                field_150357_h, field_150344_f, field_150325_L, field_150432_aD, field_150423_aK, field_150440_ba, field_150434_aF, field_150362_t, field_150395_bd})
            Items.register(block.getRegistryName().func_110623_a(), new ItemBlock(block));
    }

    /** Names and registers one of the game's blocks, as the game does. */
    private static <T extends Block> T register(String name, T block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", name).func_149663_c(name));
        return block;
    }
}
