/*
 * Creates the mod's blocks as static constants during class initialization: ten plants of one
 * BlockDenseGrass class, two more plant blocks, two wood blocks, nine totems and a set of ruin
 * stone pieces. Static fields initialize top to bottom. That puts BLOCKS in place before any block
 * is built, and RUIN_BRICKS before the stairs that read from it. After every field is set, the
 * closing static block hands the one item built in this class to ModItems.ITEMS.
 */
package valtatro.shamanism.init;

import valtatro.shamanism.blocks.BlockBase;
import valtatro.shamanism.blocks.BlockBeanStalk;
import valtatro.shamanism.blocks.BlockDenseGrass;
import valtatro.shamanism.blocks.BlockEarthstone;
import valtatro.shamanism.blocks.BlockPillarBase;
import valtatro.shamanism.blocks.BlockRuinPuzzle;
import valtatro.shamanism.blocks.BlockStairsBase;
import valtatro.shamanism.blocks.BlockWardleaf;
import valtatro.shamanism.blocks.slab.BlockRuinDoubleSlab;
import valtatro.shamanism.blocks.slab.BlockRuinHalfSlab;
import valtatro.shamanism.blocks.totem.BlockBreakerTotem;
import valtatro.shamanism.blocks.totem.BlockBurnerTotem;
import valtatro.shamanism.blocks.totem.BlockCookerTotem;
import valtatro.shamanism.blocks.totem.BlockCruncherTotem;
import valtatro.shamanism.blocks.totem.BlockFarmerTotem;
import valtatro.shamanism.blocks.totem.BlockFoodEaterTotem;
import valtatro.shamanism.blocks.totem.BlockPlacerTotem;
import valtatro.shamanism.blocks.totem.BlockSheepPainterTotem;
import valtatro.shamanism.blocks.totem.BlockWriterTotem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSlab;

public class ModBlocks
{
	/**
	 * Nothing in this class adds to it. Declaring it first means it is already a non-null list
	 * while every block constructor below runs.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();

	/**
	 * The ten plant blocks share BlockDenseGrass and differ only in the name passed in. They are
	 * typed as BlockBush, not Block.
	 */
	public static final BlockBush DENSE_GRASS = new BlockDenseGrass("dense_grass");
	public static final BlockBush LEATHERLEAF = new BlockDenseGrass("leatherleaf");
	public static final BlockBush GROPSNIPS = new BlockDenseGrass("gropsnips");
	public static final BlockBush ROTORPETAL = new BlockDenseGrass("rotorpetal");
	public static final BlockBush THISTLETHORN = new BlockDenseGrass("thistlethorn");
	public static final BlockBush TREEHEARTH = new BlockDenseGrass("treehearth");
	public static final BlockBush SPICE = new BlockDenseGrass("spice");
	public static final BlockBush MUNCHCLOVER = new BlockDenseGrass("munchclover");
	public static final BlockBush WARDLEAF = new BlockDenseGrass("wardleaf");
	public static final BlockBush WINTERBELL = new BlockDenseGrass("winterbell");

	/**
	 * BEANSTALK and WARDLEAF_BLOCK share one material constant. CARVED_WOOD, ENCHANTED_WOOD and
	 * all nine totems below share a second one.
	 */
	public static final BlockBush BEANSTALK = new BlockBeanStalk("beanstalk", Material.field_151585_k);
	public static final Block WARDLEAF_BLOCK = new BlockWardleaf("wardleaf_block", Material.field_151585_k);
	public static final Block CARVED_WOOD = new BlockBase("carved_wood", Material.field_151575_d);
	public static final Block ENCHANTED_WOOD = new BlockBase("enchanted_wood", Material.field_151575_d);
	
	/**
	 * Each totem has its own subclass, but all are built with the same material as CARVED_WOOD.
	 * The string is the only other argument.
	 */
	public static final Block FUEL_GENERATOR_TOTEM = new BlockBurnerTotem("fuel_generator_totem", Material.field_151575_d);
	public static final Block BLOCK_BREAKER_TOTEM = new BlockBreakerTotem("block_breaker_totem", Material.field_151575_d);
	public static final Block SHEEP_PAINTER_TOTEM = new BlockSheepPainterTotem("sheep_painter_totem", Material.field_151575_d);
	public static final Block BLOCK_PLACER_TOTEM = new BlockPlacerTotem("block_placer_totem", Material.field_151575_d);
	public static final Block FOOD_EATER_TOTEM = new BlockFoodEaterTotem("food_eater_totem", Material.field_151575_d);
	public static final Block CRUNCHER_TOTEM = new BlockCruncherTotem("cruncher_totem", Material.field_151575_d);
	public static final Block COOKER_TOTEM = new BlockCookerTotem("cooker_totem", Material.field_151575_d);
	public static final Block FARMER_TOTEM = new BlockFarmerTotem("farmer_totem", Material.field_151575_d);
	public static final Block WRITER_TOTEM = new BlockWriterTotem("writer_totem", Material.field_151575_d);
	
	/**
	 * RUIN_BRICKS and every ruin piece after it share a third material constant.
	 */
	public static final Block RUIN_BRICKS = new BlockBase("ruin_bricks", Material.field_151576_e);
	/**
	 * Reads a value from RUIN_BRICKS while being constructed, so RUIN_BRICKS must stay declared
	 * above this line. Moving it below would be an illegal forward reference and would not
	 * compile.
	 */
	public static final BlockStairsBase RUIN_STAIRS = new BlockStairsBase("ruin_stairs", Material.field_151576_e, RUIN_BRICKS.func_176223_P());
	
	/**
	 * The half and double slabs are separate blocks. The item built on the next line is what joins
	 * them.
	 */
	public static final BlockRuinHalfSlab RUIN_SLAB_HALF = new BlockRuinHalfSlab("ruin_slab_half", Material.field_151576_e);
	public static final BlockRuinDoubleSlab RUIN_SLAB_DOUBLE = new BlockRuinDoubleSlab("ruin_slab_double", Material.field_151576_e);
	/**
	 * ItemSlab takes the block, the half slab and the double slab. This item reuses the half
	 * slab's name "ruin_slab_half" as its registry name, so it stands as that block's item form.
	 * It is built here because it needs both slab fields above.
	 */
	public static final Item RUIN_SLAB_ITEM = new ItemSlab(RUIN_SLAB_HALF, RUIN_SLAB_HALF, RUIN_SLAB_DOUBLE).setRegistryName("ruin_slab_half");
	
	/**
	 * The pillar, puzzle and earthstone are each typed by their own class, so callers can use
	 * their specific members.
	 */
	public static final BlockPillarBase RUIN_PILLAR = new BlockPillarBase("ruin_pillar", Material.field_151576_e);
	public static final BlockRuinPuzzle RUIN_PUZZLE = new BlockRuinPuzzle("ruin_puzzle", Material.field_151576_e);
	public static final BlockEarthstone EARTHSTONE = new BlockEarthstone("earthstone", Material.field_151576_e);
	
	/**
	 * Runs after every field initializer above, so RUIN_SLAB_ITEM already exists. Reading
	 * ModItems.ITEMS triggers ModItems class initialization if it has not happened yet, which
	 * builds all of its items.
	 */
	static
	{
		ModItems.ITEMS.add(ModBlocks.RUIN_SLAB_ITEM);
	}
}
