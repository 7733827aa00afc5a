/*
 * Tests each of the nine totems in a small test world: a player places the totem's item on a stone
 * floor, items are dropped around it, the world is ticked, and the test reads the tile entity's
 * energy, the nearby blocks and the nearby item stacks. TOTEMS and TILES are parallel arrays, so
 * index i pairs a totem block with the tile entity class that placing it must create. Energy is
 * fed in by dropping an ENERGY item beside the totem, which the tests read back as 6400 energy,
 * and each action then spends a fixed cost, so every expected energy is 6400 minus those costs.
 * The last tests cover the probe's chat messages, each item's tooltip, and the NBT round trip
 * through saving, the update packet and the update tag.
 */
package valtatro.shamanism;

import static org.junit.jupiter.api.Assertions.*;
import static valtatro.shamanism.init.ModBlocks.*;
import static valtatro.shamanism.init.ModItems.*;

import valtatro.shamanism.blocks.BlockDenseGrass;
import valtatro.shamanism.blocks.totem.BlockTotem;
import valtatro.shamanism.tileentity.*;
import valtatro.shamanism.util.handlers.ShamanismSoundHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockCrops;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

class TotemTest extends ModTest {
    /**
     * Index i here matches index i of TILES and of the tooltip lines below, so a new totem has to
     * go into all three at the same position.
     */
    static final Block[] TOTEMS = {FUEL_GENERATOR_TOTEM, FOOD_EATER_TOTEM, BLOCK_BREAKER_TOTEM, BLOCK_PLACER_TOTEM, CRUNCHER_TOTEM, COOKER_TOTEM, FARMER_TOTEM, WRITER_TOTEM, SHEEP_PAINTER_TOTEM};
    static final Class<?>[] TILES = {TileEntityFuelBurner.class, TileEntityFoodEater.class, TileEntityBlockBreaker.class, TileEntityBlockPlacer.class, TileEntityCruncher.class,
            TileEntityCooker.class, TileEntityFarmer.class, TileEntityWriter.class, TileEntitySheepPainter.class};
    /**
     * Short names for the vanilla blocks that the tests place and compare by identity.
     */
    static final Block AIR = Blocks.field_150350_a, STONE = Blocks.field_150348_b, COBBLESTONE = Blocks.field_150347_e, DIRT = Blocks.field_150346_d, WOOL = Blocks.field_150325_L;
    // A totem placed at the origin by a player looking south faces north: its front is north of it, its back south.
    final BlockPos pos = new BlockPos(0, 1, 0), front = pos.func_177972_a(EnumFacing.NORTH), back = pos.func_177972_a(EnumFacing.SOUTH);

    /**
     * Runs before every test, so each totem stands on stone at y 0 unless a test replaces a floor
     * cell, as the sheep painter test does with wool.
     */
    @BeforeEach
    void stoneFloor() { floor(STONE, 0, 0, 0, 12); }

    /** A player looking along the yaw uses the totem's item on the top of the floor at x, 0. */
    private BlockPos place(Block totem, int x, float yaw) {
        // The player stands north of the target cell and clicks the top of the floor block, so the
        // totem lands one block above it, at (x, 1, 0).
        useOn(player(x + 0.5, 1, -1.5, yaw, 0, new ItemStack(totem)), new BlockPos(x, 0, 0), EnumFacing.UP);
        return new BlockPos(x, 1, 0);
    }

    @SuppressWarnings("unchecked")
    private <T> T place(Block totem) {
        // Placing at x 0 with yaw 0 puts the totem at pos, facing north.
        place(totem, 0, 0);
        // The cast is unchecked, so a caller that assigns the result to the wrong tile class fails
        // with a ClassCastException at its own assignment, not here.
        return (T) world.func_175625_s(pos);
    }

    /**
     * (1.5, 1, 0.5) is in the cell east of the totem; the tests expect the totem to hold 6400
     * energy after this, so one ENERGY item counts as 6400.
     */
    private void energyNextTo() { drop(1.5, 1, 0.5, new ItemStack(ENERGY)); }

    private int near(BlockPos at, double radius, Item item) { return count(stacksNear(at, radius), item); }

    private static Item item(Block block) { return Item.func_150898_a(block); }

    private void put(BlockPos at, Block block) { set(at, block.func_176223_P()); }

    private Block block(BlockPos at) { return get(at).func_177230_c(); }

    /**
     * Sounds are compared by identity against the events the world recorded.
     */
    private boolean played(SoundEvent sound) { return world.sounds.stream().anyMatch(e -> e.what == sound); }

    @Test
    void placingATotemFacesThePlayerWithItsTileEntity() {
        EnumFacing[] faces = {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST};
        for (int i = 0; i < TOTEMS.length; i++) {
            // Totems go at x -12, -9, ... 12, three cells apart, with the yaw cycling through 0,
            // 90, 180 and 270; yaw 90 looks west, so that totem faces east, which sets the order
            // of faces.
            BlockPos at = place(TOTEMS[i], 3 * i - 12, i * 90);
            assertEquals(faces[i % 4], get(at).func_177229_b(BlockTotem.FACING));
            // assertSame on the class also fails for a subclass, so each totem must create exactly
            // the tile entity listed for it.
            assertSame(TILES[i], world.func_175625_s(at).getClass());
        }
    }

    @Test
    void fuelGeneratorBurnsFuelIntoAnEnergyItemBehindIt() {
        TileEntityFuelBurner te = place(FUEL_GENERATOR_TOTEM);
        drop(1.5, 1, 0.5, new ItemStack(SAWDUST, 20));
        drop(-0.5, 1, 1.5, new ItemStack(CARVED_WOOD, 8));
        ticks(20);
        // One item from each stack burns per 20 ticks; 500 is 200 for a sawdust plus 300 for a
        // carved wood, as the total below confirms: 20 × 200 + 8 × 300 = 6400.
        assertEquals(500, te.energy);
        assertEquals(19, near(pos, 1, SAWDUST));
        assertEquals(7, near(pos, 1, item(CARVED_WOOD)));
        assertTrue(played(SoundEvents.field_187643_bs));
        ticks(380); // 20 sawdust and 8 carved wood: 6400
        // Energy reaches 6400 on tick 400, becomes one ENERGY item behind the totem and resets to
        // 0; the count near pos shows that no other ENERGY item appeared.
        assertEquals(0, te.energy);
        assertEquals(1, near(back, 0, ENERGY));
        assertEquals(1, near(pos, 1, ENERGY));
    }

    @Test
    void fuelGeneratorBurnsOnlyFuelLyingOnTheGroundWithinReach() {
        TileEntityFuelBurner te = place(FUEL_GENERATOR_TOTEM);
        // The dirt lies within reach but isn't burned, and neither is the sawdust at x 2.5.
        drop(1.5, 1, 0.5, new ItemStack(DIRT, 3));
        drop(2.5, 1, 0.5, new ItemStack(SAWDUST, 3));
        drop(0.5, 2, 0.5, new ItemStack(SAWDUST, 3)); // on top of the totem
        ticks(19);
        drop(-0.5, 1.5, 0.5, new ItemStack(SAWDUST, 3)); // still falling on the 20th tick
        ticks(1);
        assertEquals(0, te.energy);
        // 9 is the three sawdust stacks of 3, none of them burned, so energy stays at 0.
        assertEquals(9, near(pos, 2, SAWDUST));
        assertEquals(3, near(pos, 1, item(DIRT)));
    }

    @Test
    void foodEaterEatsTwentyEnergyANutritionPoint() {
        TileEntityFoodEater te = place(FOOD_EATER_TOTEM);
        // 29 single stews are spread over three cells east of the totem, with i % 3 - 0.5 giving z
        // -0.5, 0.5 and 1.5; the first 25 are RICH_STEW and the last 4 GROPSNIPS_STEW.
        for (int i = 0; i < 29; i++) drop(1.5, 1, i % 3 - 0.5, new ItemStack(i < 25 ? RICH_STEW : GROPSNIPS_STEW));
        drop(-0.5, 1, 0.5, new ItemStack(SAWDUST));
        ticks(20); // 25 x 12 + 4 x 5 = 320 points: 6400
        // All 29 are eaten within one 20-tick cycle, and the full 6400 goes straight into an
        // ENERGY item behind the totem, leaving energy at 0.
        assertEquals(0, te.energy);
        assertEquals(1, near(back, 0, ENERGY));
        assertEquals(0, near(pos, 1, RICH_STEW) + near(pos, 1, GROPSNIPS_STEW));
        // Sawdust isn't food, so it stays where it was dropped.
        assertEquals(1, near(pos, 1, SAWDUST));
        assertTrue(played(SoundEvents.field_187537_bA));
    }

    @Test
    void blockBreakerBreaksTheBlockInFrontAsAPlayerWould() {
        TileEntityBlockBreaker te = place(BLOCK_BREAKER_TOTEM);
        put(front, STONE);
        energyNextTo();
        // Breaking takes 100 ticks, so on tick 99 the stone still stands.
        ticks(99);
        assertSame(STONE, block(front));
        ticks(1);
        assertSame(AIR, block(front));
        // Stone gives cobblestone, the item a player mining it would get.
        assertEquals(1, near(front, 0, item(COBBLESTONE)));
        // One break costs 10.
        assertEquals(6390, te.energy);
    }

    @Test
    void blockBreakerLeavesAirLiquidsAndUnbreakableBlocksAtNoCost() {
        TileEntityBlockBreaker te = place(BLOCK_BREAKER_TOTEM);
        energyNextTo();
        // Each block gets a full 100-tick cycle and must still stand afterwards with energy
        // unchanged at 6400, and none of them may drop an item.
        for (Block block : new Block[] {Blocks.field_150357_h, Blocks.field_150355_j, Blocks.field_150358_i, AIR}) {
            put(front, block);
            ticks(100);
            assertSame(block, block(front));
            assertEquals(6400, te.energy);
        }
        assertTrue(stacksNear(front, 0).isEmpty());
    }

    @Test
    void blockPlacerPlacesABlockItemInFrontKeepingItsMetadata() {
        TileEntityBlockPlacer te = place(BLOCK_PLACER_TOTEM);
        // A stack of two red wool lies west of the totem; one should be placed and one should
        // remain.
        drop(-0.5, 1, 0.5, new ItemStack(WOOL, 2, EnumDyeColor.RED.func_176765_a()));
        energyNextTo();
        ticks(100);
        assertEquals(EnumDyeColor.RED, get(front).func_177229_b(BlockColored.field_176581_a));
        assertEquals(1, near(pos, 1, item(WOOL)));
        // Placing a block costs 10, as a break does.
        assertEquals(6390, te.energy);
    }

    @Test
    void blockPlacerLeavesAnOccupiedCellAtNoCost() {
        TileEntityBlockPlacer te = place(BLOCK_PLACER_TOTEM);
        put(front, DIRT);
        drop(-0.5, 1, 0.5, new ItemStack(WOOL, 2));
        energyNextTo();
        ticks(100);
        // With the front cell already taken, nothing is placed, both wool stay and no energy is
        // spent.
        assertSame(DIRT, block(front));
        assertEquals(2, near(pos, 1, item(WOOL)));
        assertEquals(6400, te.energy);
    }

    @Test
    void cruncherCrunchesStoneIntoACobblestoneItem() {
        TileEntityCruncher te = place(CRUNCHER_TOTEM);
        put(front, STONE);
        energyNextTo();
        ticks(100);
        assertSame(AIR, block(front));
        assertEquals(1, near(front, 0, item(COBBLESTONE)));
        // Only one stack lies at front, so crunching stone yields cobblestone and nothing else.
        assertEquals(1, stacksNear(front, 0).size());
        // A crunch costs 20, twice the cost of a break.
        assertEquals(6380, te.energy);
    }

    @Test
    void cruncherTurnsCobblestoneToGravelGravelToSandAndWoodToSawdust() {
        TileEntityCruncher te = place(CRUNCHER_TOTEM);
        energyNextTo();
        // Each block is put in front in turn and crunched in its own 100-tick cycle.
        Block[] blocks = {COBBLESTONE, Blocks.field_150351_n, Blocks.field_150344_f, CARVED_WOOD};
        Item[] results = {item(Blocks.field_150351_n), item(Blocks.field_150354_m), SAWDUST, SAWDUST};
        for (int i = 0; i < blocks.length; i++) {
            put(front, blocks[i]);
            ticks(100);
            assertSame(AIR, block(front));
            // Dropped items stay at front from one round to the next, so the count of 2 at i 3 is
            // the planks' sawdust from i 2 plus the carved wood's.
            assertEquals(i == 3 ? 2 : 1, near(front, 0, results[i]));
        }
        // Four crunches at 20 each leave 6320.
        assertEquals(6400 - 4 * 20, te.energy);
    }

    @Test
    void cookerSmeltsOneItemOfEachStackWithAFurnaceResult() {
        TileEntityCooker te = place(COOKER_TOTEM);
        // Two leatherleaf harvests lie west of the totem and two sawdust lie south of it; in 20
        // ticks one item from the stack that smelts is cooked.
        drop(-0.5, 1, 0.5, new ItemStack(LEATHERLEAF_HARVEST, 2));
        drop(0.5, 1, 1.5, new ItemStack(SAWDUST, 2));
        energyNextTo();
        ticks(20);
        assertEquals(1, near(pos, 1, DRIED_LEATHERLEAF));
        assertEquals(1, near(pos, 1, LEATHERLEAF_HARVEST));
        // Sawdust has no furnace result, so both stay uncooked.
        assertEquals(2, near(pos, 1, SAWDUST));
        // Cooking one item costs 200.
        assertEquals(6200, te.energy);
    }

    @Test
    void farmerHarvestsAndReplantsGrownCropsInReach() {
        TileEntityFarmer te = place(FARMER_TOTEM);
        // ripe is 3 cells off on both axes, about 4.24 away, and is harvested, while far is
        // exactly 4 away on one axis and is not: the reach is a square of 3 cells each way, not a
        // circle.
        BlockPos ripe = new BlockPos(3, 1, -3), young = new BlockPos(-2, 1, 2), far = new BlockPos(4, 1, 0);
        set(ripe, Blocks.field_150464_aj.func_176203_a(7));
        set(young, Blocks.field_150464_aj.func_176203_a(3));
        set(far, Blocks.field_150464_aj.func_176203_a(7));
        energyNextTo();
        ticks(100);
        // Age 0 means the harvested crop was replanted in place.
        assertEquals(0, (int) get(ripe).func_177229_b(BlockCrops.field_176488_a));
        assertEquals(1, near(ripe, 0, Items.field_151015_O));
        assertEquals(3, (int) get(young).func_177229_b(BlockCrops.field_176488_a));
        assertEquals(7, (int) get(far).func_177229_b(BlockCrops.field_176488_a));
        // One harvest costs 40.
        assertEquals(6360, te.energy);
        assertTrue(played(SoundEvents.field_187693_cj));
    }

    @Test
    void farmerHarvestsPumpkinsMelonsTheTopOfReedsAndCactusAndGrownHerbs() {
        TileEntityFarmer te = place(FARMER_TOTEM);
        BlockPos pumpkin = new BlockPos(2, 1, 0), melon = new BlockPos(-2, 1, 0), reeds = new BlockPos(0, 1, 2), cactus = new BlockPos(0, 1, -2);
        BlockPos herb = new BlockPos(2, 1, 2), grass = new BlockPos(-2, 1, -2);
        put(pumpkin, Blocks.field_150423_aK);
        put(melon, Blocks.field_150440_ba);
        // Reeds and cactus are two blocks tall, and only the top block of each is expected to be
        // harvested.
        for (BlockPos at : new BlockPos[] {reeds, reeds.func_177984_a()}) put(at, Blocks.field_150436_aH);
        for (BlockPos at : new BlockPos[] {cactus, cactus.func_177984_a()}) put(at, Blocks.field_150434_aF);
        put(herb, LEATHERLEAF);
        put(grass, DENSE_GRASS);
        energyNextTo();
        ticks(100);
        assertSame(AIR, block(pumpkin));
        assertEquals(1, near(pumpkin, 0, item(Blocks.field_150423_aK)));
        assertSame(AIR, block(melon));
        int slices = near(melon, 0, Items.field_151127_ba);
        // Melon slices drop in a random number, so the test checks only the range 3 to 7.
        assertTrue(slices >= 3 && slices <= 7, "melon slices " + slices);
        assertSame(Blocks.field_150436_aH, block(reeds));
        assertSame(AIR, block(reeds.func_177984_a()));
        assertEquals(1, near(reeds, 1, Items.field_151120_aE));
        assertSame(Blocks.field_150434_aF, block(cactus));
        assertSame(AIR, block(cactus.func_177984_a()));
        assertEquals(1, near(cactus, 1, item(Blocks.field_150434_aF)));
        assertEquals(0, (int) get(herb).func_177229_b(BlockDenseGrass.GROWTH));
        // The herb's harvest drop is random too, at most 1.
        assertTrue(near(herb, 0, LEATHERLEAF_HARVEST) <= 1);
        // Dense grass at growth 1 isn't grown, so it is left alone and costs nothing.
        assertEquals(1, (int) get(grass).func_177229_b(BlockDenseGrass.GROWTH));
        // Five harvests at 40 each: pumpkin, melon, reed top, cactus top and herb.
        assertEquals(6400 - 5 * 40, te.energy);
    }

    @Test
    void writerNamesTheItemsInItsCellAfterTheSignAboveIt() {
        TileEntityWriter te = place(WRITER_TOTEM);
        // inside lies in the totem's own cell and beside lies in the cell west of it; their stacks
        // are kept so their names can be checked later.
        ItemStack inside = drop(0.5, 1, 0.5, new ItemStack(SAWDUST)).func_92059_d();
        ItemStack beside = drop(-0.5, 1, 0.5, new ItemStack(SAWDUST)).func_92059_d();
        energyNextTo();
        ticks(5);
        // With no sign above, nothing is named and no energy is spent.
        assertFalse(inside.func_82837_s());
        assertEquals(6400, te.energy);
        // The sign goes on top of the totem, and its first line is the name that gets written.
        put(pos.func_177984_a(), Blocks.field_150472_an);
        ((TileEntitySign) world.func_175625_s(pos.func_177984_a())).field_145915_a[0] = new TextComponentString("Sawdust for sale");
        ticks(5);
        assertEquals("Sawdust for sale", inside.func_82833_r());
        // Only items in the totem's own cell are named.
        assertFalse(beside.func_82837_s());
        // Naming the one stack costs 10.
        assertEquals(6390, te.energy);
    }

    @Test
    void sheepPainterDyesTheSheepInReachTheColourOfTheWoolBelow() {
        set(new BlockPos(0, 0, 0), WOOL.func_176203_a(EnumDyeColor.RED.func_176765_a()));
        // The wool was set at (0, 0, 0) before placing, so the totem stands on it.
        place(SHEEP_PAINTER_TOTEM);
        EntitySheep near = new EntitySheep(world), far = new EntitySheep(world);
        // near is 4 cells off on both axes and gets dyed, while far is 5 cells off on one axis and
        // does not: a square reach of 4.
        near.func_70107_b(4.5, 1, -3.5);
        far.func_70107_b(5.5, 1, 0.5);
        world.func_72838_d(near);
        world.func_72838_d(far);
        ticks(100);
        assertEquals(EnumDyeColor.RED, near.func_175509_cj());
        // Sheep start white, so far still being WHITE means it wasn't dyed.
        assertEquals(EnumDyeColor.WHITE, far.func_175509_cj());
    }

    @Test
    void totemProbeTellsATotemsEnergy() {
        place(FUEL_GENERATOR_TOTEM);
        // The painter at x 4 holds no energy, so the probe answers it with the second message.
        BlockPos painter = place(SHEEP_PAINTER_TOTEM, 4, 0);
        drop(1.5, 1, 0.5, new ItemStack(SAWDUST));
        // The one sawdust burns within these 20 ticks and gives the 200 read out below.
        ticks(20);
        EntityPlayer player = player(0.5, 1, -1.5, 0, 0, new ItemStack(TOTEM_PROBE));
        useOn(player, pos, EnumFacing.NORTH);
        useOn(player, painter, EnumFacing.NORTH);
        // Using the probe on the floor rather than on a totem gives no message, which is why there
        // are two messages and two probe sounds.
        useOn(player, new BlockPos(0, 0, -3), EnumFacing.UP);
        assertEquals(2, player.messages.size());
        assertEquals("This totem contains 200 energy.", player.messages.get(0).func_150260_c());
        assertEquals("This totem doesn't require energy.", player.messages.get(1).func_150260_c());
        assertEquals(2, world.sounds.stream().filter(e -> e.what == ShamanismSoundHandler.TOTEMETER).count());
    }

    @Test
    void eachTotemsItemShowsItsOwnTooltip() {
        String[] lines = {"Burns fuel lying next to it into energy.", "Eats food lying next to it into energy.", "Breaks the block in front of it.",
                "Places blocks lying next to it in front of it.", "Crunches the block in front of it: stone, cobblestone, gravel and wood.",
                "Smelts the items lying next to it.", "Harvests the grown plants around it.", "Names the items lying on it after the sign above it.",
                "Dyes the sheep around it the colour of the wool below it."};
        for (int i = 0; i < TOTEMS.length; i++) {
            List<String> tooltip = new ArrayList<>();
            // Each totem's item must add exactly one line for the NORMAL flag.
            item(TOTEMS[i]).func_77624_a(new ItemStack(TOTEMS[i]), world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
            assertEquals(Collections.singletonList(lines[i]), tooltip);
        }
    }

    @Test
    void aTotemsStateIsSavedLoadedAndSyncedToTheClient() throws Exception {
        for (int i = 0; i < TOTEMS.length; i++) {
            BlockPos at = place(TOTEMS[i], 3 * i - 12, 0);
            // Write the placed tile's NBT, then overwrite Energy and Cooldown with distinct values
            // so the copies show that they read them back.
            NBTTagCompound saved = world.func_175625_s(at).func_189515_b(new NBTTagCompound());
            saved.func_74768_a("Energy", 123);
            saved.func_74768_a("Cooldown", 7);
            // Rebuild a tile from the tag, as happens when a chunk loads.
            TileEntity loaded = TileEntity.func_190200_a(world, saved);
            // newInstance needs a public no-argument constructor on each tile class, which is why
            // the test throws Exception.
            TileEntity viaPacket = (TileEntity) TILES[i].newInstance(), viaTag = (TileEntity) TILES[i].newInstance();
            // The update packet goes to a fresh tile; the network manager argument is null here.
            viaPacket.onDataPacket(null, loaded.func_189518_D_());
            viaTag.handleUpdateTag(loaded.func_189517_E_());
            for (TileEntity copy : new TileEntity[] {loaded, viaPacket, viaTag}) {
                NBTTagCompound tag = copy.func_189515_b(new NBTTagCompound());
                assertSame(TILES[i], copy.getClass());
                // The sheep painter is expected to report 0 whatever Energy was set to, since it
                // needs no energy; every other totem keeps 123.
                assertEquals(TOTEMS[i] == SHEEP_PAINTER_TOTEM ? 0 : 123, tag.func_74762_e("Energy"), TOTEMS[i].toString());
                assertEquals(7, tag.func_74762_e("Cooldown"), TOTEMS[i].toString());
            }
        }
    }
}
