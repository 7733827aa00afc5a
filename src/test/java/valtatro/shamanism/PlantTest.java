/*
 * Tests of the mod's plants: drops from dense grass, herbs and treehearth; watering, shearing and
 * regrowth of herbs; shears on treehearth; the generation of dense grass; the earthstone's stages;
 * the climb spell and the beanstalk; and the wardleaf block's drips and hidden faces. HERBS and
 * HARVESTS are parallel arrays, so index h pairs each herb with the item it sheds.
 */
package valtatro.shamanism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import valtatro.shamanism.blocks.BlockDenseGrass;
import valtatro.shamanism.blocks.BlockEarthstone;
import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.fml.common.registry.GameRegistry;

class PlantTest extends ModTest {
    private static final Block[] HERBS = {ModBlocks.LEATHERLEAF, ModBlocks.GROPSNIPS, ModBlocks.ROTORPETAL, ModBlocks.THISTLETHORN, ModBlocks.SPICE,
            ModBlocks.MUNCHCLOVER, ModBlocks.WARDLEAF, ModBlocks.WINTERBELL};
    private static final Item[] HARVESTS = {ModItems.LEATHERLEAF_HARVEST, ModItems.GROPSNIPS_HARVEST, ModItems.ROTORPETAL_HARVEST, ModItems.THISTLETHORN_HARVEST,
            ModItems.SPICE_HARVEST, ModItems.MUNCHCLOVER_HARVEST, ModItems.WARDLEAF_HARVEST, ModItems.WINTERBELL_HARVEST};
    private static final Block AIR = Blocks.field_150350_a, STONE = Blocks.field_150348_b;
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * The player stands at 0.5, 65, 3.5 with yaw 180, three blocks south of the origin block and
     * facing toward it.
     */
    private EntityPlayer holding(ItemStack stack) { return player(0.5, 65, 3.5, 180, 0, stack); }

    private Block at(BlockPos p) { return get(p).func_177230_c(); }

    private void put(BlockPos p, Block block) { set(p, block.func_176223_P()); }

    /**
     * Herbs are read through BlockDenseGrass.GROWTH too, so they share that property with dense
     * grass.
     */
    private int growth(BlockPos p) { return get(p).func_177229_b(BlockDenseGrass.GROWTH); }

    private int total(List<ItemStack> stacks) { return stacks.stream().mapToInt(ItemStack::func_190916_E).sum(); }

    /** The player right-clicks the block. */
    private void activate(EntityPlayer player, BlockPos p) {
        get(p).func_177230_c().func_180639_a(world, p, get(p), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    /** Places and breaks the block; gives back its drops. */
    private List<ItemStack> harvest(BlockPos p, Block block) {
        put(p, block);
        // The player breaking the block holds nothing and there is no tile entity, so the drops
        // come from the block's own table with no tool; the result is every stack lying within one
        // block of the spot.
        block.func_180657_a(world, holding(ItemStack.field_190927_a), p, get(p), null, ItemStack.field_190927_a);
        return stacksNear(p, 1);
    }

    @Test
    void breakingDenseGrassAHerbOrTreehearthDropsFromItsTable() {
        List<Item> table = Arrays.asList(Items.field_151014_N, Items.field_151172_bF, Items.field_151174_bG, ModItems.BASIC_HERBS, ModItems.EPIC_HERBS);
        int herbDrops = 0;
        for (int i = 0; i < 100; i++) {
            // Breaks step by 4 along x, and the three kinds use the separate z rows 0, 8 and 16,
            // which keeps each radius-1 search apart from the others.
            List<ItemStack> grass = harvest(new BlockPos(i * 4, 64, 0), ModBlocks.DENSE_GRASS);
            // Dense grass drops two to five items in all, each from the table; a herb drops at
            // most one of its own harvest; treehearth drops nothing.
            assertTrue(total(grass) >= 2 && total(grass) <= 5);
            grass.forEach(s -> assertTrue(table.contains(s.func_77973_b())));
            List<ItemStack> herb = harvest(new BlockPos(i * 4, 64, 8), ModBlocks.LEATHERLEAF);
            assertEquals(total(herb), count(herb, ModItems.LEATHERLEAF_HARVEST));
            assertTrue(total(herb) <= 1);
            herbDrops += total(herb);
            assertTrue(harvest(new BlockPos(i * 4, 64, 16), ModBlocks.TREEHEARTH).isEmpty());
        }
        // Over 100 breaks, a total from 1 to 99 shows the herb drops by chance, neither always nor
        // never.
        assertTrue(herbDrops > 0 && herbDrops < 100);
    }

    @Test
    void wateringDenseGrassGrowsOneOfTheEightHerbsAndWearsTheCan() {
        ItemStack can = new ItemStack(ModItems.WATERING_CAN);
        put(pos, ModBlocks.DENSE_GRASS);
        // The first watering turns the grass into one of the eight herbs at growth 1, adds one
        // damage to the can and records a sound event that the test looks for.
        activate(holding(can), pos);
        assertTrue(Arrays.asList(HERBS).contains(at(pos)));
        assertEquals(1, growth(pos));
        assertEquals(1, can.func_77952_i());
        assertTrue(world.sounds.stream().anyMatch(e -> e.what == SoundEvents.field_187624_K));

        IBlockState herb = get(pos);
        // Watering a herb changes nothing: the state stays the same and the can's damage stays 1.
        activate(holding(can), pos);
        assertSame(herb, get(pos));
        assertEquals(1, can.func_77952_i());

        Set<Block> grown = new HashSet<>();
        // Up to 500 waterings, each with a new can, must between them grow all eight herbs; the
        // loop stops as soon as all eight have appeared.
        for (int i = 0; i < 500 && grown.size() < 8; i++) {
            put(pos, ModBlocks.DENSE_GRASS);
            activate(holding(new ItemStack(ModItems.WATERING_CAN)), pos);
            grown.add(at(pos));
        }
        assertEquals(new HashSet<>(Arrays.asList(HERBS)), grown);
    }

    @Test
    void shearsHarvestGrownHerbsWhichRegrowAndPlacedHerbsStartGrown() {
        for (int h = 0; h < 8; h++) {
            BlockPos p = new BlockPos(h * 4, 64, 0);
            put(p, HERBS[h]);
            ItemStack shears = new ItemStack(Items.field_151097_aZ);
            // Shears on a herb at growth 1 drop one to three of its harvest and nothing else, take
            // one damage and reset growth to 0. A second use at growth 0 drops nothing more and
            // leaves the shears unharmed.
            activate(holding(shears), p);
            int n = count(stacksNear(p, 1), HARVESTS[h]);
            assertTrue(n >= 1 && n <= 3);
            assertEquals(n, total(stacksNear(p, 1)));
            assertEquals(1, shears.func_77952_i());
            assertEquals(0, growth(p));

            activate(holding(shears), p);
            assertEquals(n, total(stacksNear(p, 1)));
            assertEquals(1, shears.func_77952_i());

            // At most 300 random ticks must bring growth back to 1 without changing the block.
            for (int i = 0; i < 300 && growth(p) == 0; i++) world.randomTick(p);
            assertSame(HERBS[h], at(p));
            assertEquals(1, growth(p));
        }
        put(pos, Blocks.field_150349_c);
        // A herb placed from its item on grass starts at growth 1, ready to shear.
        useOn(holding(new ItemStack(ModBlocks.SPICE)), pos, EnumFacing.UP);
        assertSame(ModBlocks.SPICE, at(pos.func_177984_a()));
        assertEquals(1, growth(pos.func_177984_a()));
    }

    @Test
    void onlyGrownPlantsShearIntoOneOfThemselvesTreehearthIntoNothing() {
        ItemStack shears = new ItemStack(Items.field_151097_aZ);
        IShearable grass = (IShearable) ModBlocks.DENSE_GRASS;
        put(pos, ModBlocks.DENSE_GRASS);
        // Full-grown dense grass shears into one dense grass item, and at growth 0 it cannot be
        // sheared; treehearth's onSheared gives a list holding one empty stack, not an empty list.
        assertTrue(grass.isShearable(shears, world, pos));
        List<ItemStack> cut = grass.onSheared(shears, world, pos, 0);
        assertEquals(1, cut.size());
        assertSame(Item.func_150898_a(ModBlocks.DENSE_GRASS), cut.get(0).func_77973_b());
        assertEquals(1, cut.get(0).func_190916_E());

        set(pos, ModBlocks.DENSE_GRASS.func_176223_P().func_177226_a(BlockDenseGrass.GROWTH, 0));
        assertFalse(grass.isShearable(shears, world, pos));

        put(pos, ModBlocks.TREEHEARTH);
        cut = ((IShearable) ModBlocks.TREEHEARTH).onSheared(shears, world, pos, 0);
        assertEquals(1, cut.size());
        assertTrue(cut.get(0).func_190926_b());
    }

    @Test
    void shearsOnTreehearthAlwaysHarmAndSometimesDropItWithoutWear() {
        ItemStack shears = new ItemStack(Items.field_151097_aZ);
        int cleared = 0;
        for (int i = 0; i < 200; i++) {
            BlockPos p = new BlockPos(i * 4, 64, 0);
            EntityPlayer player = holding(shears);
            put(p, ModBlocks.TREEHEARTH);
            activate(player, p);
            // Every use of shears on treehearth gives the player both effects. When the block
            // turns to air it drops one to three of itself; otherwise it drops nothing.
            assertTrue(player.func_70644_a(MobEffects.field_82731_v) && player.func_70644_a(MobEffects.field_76433_i));
            int n = count(stacksNear(p, 1), Item.func_150898_a(ModBlocks.TREEHEARTH));
            if (at(p) == AIR) cleared++;
            assertTrue(at(p) == AIR ? n >= 1 && n <= 3 : n == 0);
        }
        // Over 200 tries the block clears between 2 and 60 times, and the shears, which all the
        // players share, end with no damage.
        assertTrue(cleared >= 2 && cleared <= 60, "cleared " + cleared);
        assertEquals(0, shears.func_77952_i());
    }

    @Test
    void generationTurnsSurfaceTallGrassIntoDenseGrassOnly() {
        for (int x = 0; x < 64; x++)
            for (int z = 0; z < 16; z++) {
                put(new BlockPos(x, 63, z), Blocks.field_150349_c);
                // Grass covers 64 by 16 cells, four chunks along x, and tall grass stands on every
                // cell with an even x + z, which is 512 of the 1024 cells.
                if ((x + z) % 2 == 0) put(new BlockPos(x, 64, z), Blocks.field_150329_H);
            }
        // This runs every registered world generator, so the ruin generator may also build in one
        // of these chunks.
        for (int chunk = 0; chunk < 4; chunk++) GameRegistry.generateWorld(chunk, 0, world, null, null);
        int dense = 0;
        for (int x = 0; x < 64; x++)
            for (int z = 0; z < 16; z++) {
                Block top = at(new BlockPos(x, 64, z));
                if (at(new BlockPos(x, 63, z)) == ModBlocks.RUIN_BRICKS) continue; // a ruin's floor, drawn by chance
                assertSame(Blocks.field_150349_c, at(new BlockPos(x, 63, z)));
                if ((x + z) % 2 != 0) assertSame(AIR, top);
                else if (top == ModBlocks.DENSE_GRASS) dense++;
                else assertSame(Blocks.field_150329_H, top);
            }
        // FlowerGen tries 8 spots per chunk, so four chunks can turn at most 32 cells into dense
        // grass.
        assertTrue(dense >= 1 && dense <= 32);
    }

    @Test
    void earthstoneStepsThroughItsStagesToAir() {
        put(pos, ModBlocks.EARTHSTONE);
        for (int stage = 1; stage <= 3; stage++) {
            // Three random ticks take STAGE to 1, 2 and 3 in turn; the fourth leaves air.
            world.randomTick(pos);
            assertEquals(stage, (int) get(pos).func_177229_b(BlockEarthstone.STAGE));
        }
        world.randomTick(pos);
        assertSame(AIR, at(pos));
    }

    /** Casts the climb spell on the block; gives back its cooldown. */
    private int climb(Block ground, int x) {
        put(new BlockPos(x, 64, 0), ground);
        EntityPlayer player = holding(new ItemStack(ModItems.SPELL_CLIMB));
        useOn(player, new BlockPos(x, 64, 0), EnumFacing.UP);
        return player.func_184811_cZ().getTicks(ModItems.SPELL_CLIMB);
    }

    @Test
    void climbSpellRaisesABeanstalkToTheTopOrTheFirstBlockInItsWay() {
        assertEquals(100, climb(Blocks.field_150349_c, 0));
        // On grass the stalk fills every block from just above the ground up to the world's height
        // limit.
        for (int y = 65; y < world.func_72800_K(); y++) assertSame(ModBlocks.BEANSTALK, at(new BlockPos(0, y, 0)));

        // Stone at height 70 stops the stalk, so it fills 65 to 69 and nothing appears past the
        // stone.
        put(new BlockPos(4, 70, 0), STONE);
        assertEquals(100, climb(Blocks.field_150346_d, 4));
        for (int y = 65; y < 70; y++) assertSame(ModBlocks.BEANSTALK, at(new BlockPos(4, y, 0)));
        assertSame(AIR, at(new BlockPos(4, 71, 0)));

        assertEquals(100, climb(STONE, 8));
        // On stone no stalk grows at all, yet the 100-tick cooldown still starts.
        assertSame(AIR, at(new BlockPos(8, 65, 0)));
    }

    @Test
    void beanstalkIsALadderDropsNothingLiftsClimbersStandsOnSoilOrStalk() {
        Block stalk = ModBlocks.BEANSTALK;
        EntityPlayer player = holding(ItemStack.field_190927_a);
        assertTrue(stalk.isLadder(stalk.func_176223_P(), world, pos, player));
        assertTrue(harvest(pos, stalk).isEmpty());
        // An upward motion of 0.1 becomes 1.0 when the climber touches the stalk, while 0.05 is
        // left as it is.
        for (double up : new double[] {0.1D, 0.05D}) {
            player.field_70181_x = up;
            stalk.func_180634_a(world, pos, get(pos), player);
            assertEquals(up == 0.1D ? 1.0D : up, player.field_70181_x);
        }
        // The stalk must be able to stand on each ground in the list except stone; the spot above
        // is cleared before each check.
        for (Block soil : new Block[] {Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150458_ak, stalk, STONE}) {
            put(pos.func_177977_b(), soil);
            world.func_175698_g(pos);
            assertEquals(soil != STONE, stalk.func_176196_c(world, pos));
        }
    }

    /** Display ticks of the wardleaf block until a particle shows. */
    private List<World.Effect> displayTicks(int times) {
        // Stops at the first tick that spawns any particle, so a list of one means a single drip;
        // it gives up after the given count.
        for (int i = 0; i < times && world.particles.isEmpty(); i++) ModBlocks.WARDLEAF_BLOCK.func_180655_c(get(pos), world, pos, world.field_73012_v);
        return world.particles;
    }

    @Test
    void wardleafBlockDripsInRainOverAirAndHidesFacesBetweenTwo() {
        put(pos, ModBlocks.WARDLEAF_BLOCK);
        // Without rain no drip shows in 300 ticks. In rain a single drip appears just under the
        // block at 64, and stone placed below stops it.
        assertTrue(displayTicks(300).isEmpty());
        world.raining = true;
        List<World.Effect> drips = displayTicks(1000);
        assertEquals(1, drips.size());
        assertSame(EnumParticleTypes.DRIP_WATER, drips.get(0).what);
        assertEquals(63.95D, drips.get(0).y, 1e-9);
        drips.clear();
        put(pos.func_177977_b(), STONE);
        assertTrue(displayTicks(300).isEmpty());

        put(pos.func_177972_a(EnumFacing.EAST), ModBlocks.WARDLEAF_BLOCK);
        // Beside another wardleaf block, the shared east face is hidden while the open west face
        // is still drawn.
        assertFalse(ModBlocks.WARDLEAF_BLOCK.func_176225_a(get(pos), world, pos, EnumFacing.EAST));
        assertTrue(ModBlocks.WARDLEAF_BLOCK.func_176225_a(get(pos), world, pos, EnumFacing.WEST));
    }
}
