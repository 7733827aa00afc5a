/*
 * Checks the ruin blocks and puzzle in the mod's test world: the state, metadata and drops of
 * placed bricks, pillars, stairs and slabs, solving the puzzle on its screen and its timed rest,
 * saving its tile entity, and ruins appearing as chunks generate. Tests build with floor, place
 * and set, then read states, drops and GUI buttons back through the helpers at the bottom. Those
 * helpers share one player and the client Minecraft object, whose screen, open container and
 * display size they reset or set before opening the puzzle.
 */
package valtatro.shamanism;

import static org.junit.jupiter.api.Assertions.*;
import static valtatro.shamanism.init.ModBlocks.*;
import static net.minecraft.util.EnumFacing.UP;
import static net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;

import valtatro.shamanism.blocks.BlockRuinPuzzle;
import valtatro.shamanism.client.gui.ContainerRuinPuzzle;
import valtatro.shamanism.client.gui.GuiRuinPuzzle;
import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.tileentity.TileEntityRuinPuzzle;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.GameRegistry;

class RuinTest extends ModTest {
    /**
     * at gets the bricks in the first test and the puzzle in the others; slab gets one half slab,
     * and full gets two that merge.
     */
    private final BlockPos at = new BlockPos(0, 64, 0), slab = new BlockPos(0, 64, -2), full = new BlockPos(0, 64, 2);
    private final Minecraft mc = Minecraft.func_71410_x();
    private final EntityPlayer player = player(0.5, 64, 2.5, 90, 0, ItemStack.field_190927_a);

    @Test
    void ruinBlocksTakeTheirStateFromPlacementAndSlabsMapAndDropAsTheySay() {
        floor(Blocks.field_150348_b, 0, 63, 0, 3);
        // Using the item on the top of the block below at puts the bricks at at itself; the pillar
        // is then placed against them, and harvest(at) breaks them.
        place(RUIN_BRICKS, at.func_177977_b(), UP);
        // The west face of the bricks puts the pillar at (-1, 64, 0), and that clicked side gives
        // it axis X.
        place(RUIN_PILLAR, at, EnumFacing.WEST);
        place(RUIN_STAIRS, new BlockPos(2, 63, 0), UP);
        place(RUIN_SLAB_HALF, slab.func_177977_b(), UP);
        place(RUIN_SLAB_HALF, full.func_177977_b(), UP);
        // This second use hits the top of the bottom half slab already at full, merging it into
        // the double slab.
        place(RUIN_SLAB_HALF, full, UP);

        assertEquals(EnumFacing.Axis.X, get(new BlockPos(-1, 64, 0)).func_177229_b(BlockRotatedPillar.field_176298_M));
        assertEquals(EnumFacing.WEST, get(new BlockPos(2, 64, 0)).func_177229_b(BlockStairs.field_176309_a));
        IBlockState bottom = get(slab), top = bottom.func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.TOP);
        assertEquals(RUIN_SLAB_DOUBLE, block(full));
        Block half = RUIN_SLAB_HALF, dbl = RUIN_SLAB_DOUBLE;
        assertEquals(Arrays.asList(1, 2, 0), Arrays.asList(meta(bottom), meta(top), meta(get(full))));
        // Metadata must map back to the same states, and metadata 0 on the half slab also gives
        // the bottom half.
        assertEquals(Arrays.asList(bottom, top, bottom, dbl.func_176223_P()), Arrays.asList(half.func_176203_a(1), half.func_176203_a(2), half.func_176203_a(0), dbl.func_176203_a(0)));

        assertEquals(1, count(harvest(at), Item.func_150898_a(RUIN_BRICKS)));
        assertEquals(1, count(harvest(slab), RUIN_SLAB_ITEM));
        assertEquals(2, count(harvest(full), RUIN_SLAB_ITEM));
    }

    @Test
    void solvingThePuzzleOnItsScreenDropsTheElementalsAndRestsItForAWhile() throws IOException {
        floor(Blocks.field_150348_b, 0, 63, 0, 2);
        place(RUIN_PUZZLE, at.func_177977_b(), UP);
        assertEquals(1, stage());
        TileEntityRuinPuzzle te = puzzle();
        // The button offsets from the centred GUI's corner must match at two display sizes, so the
        // layout may not depend on screen size.
        assertEquals(buttonsOnTheGui(640, 360), buttonsOnTheGui(427, 240));

        GuiScreen gui = open(at);
        assertEquals(labelsOf(te.switches), labels(gui));
        int[] before = te.switches.clone();
        click(gui, 4);
        // Clicking centre button 4 of the 3-by-3 grid flips it and its edge neighbours 1, 3, 5 and
        // 7, the odd indices, and leaves the corners; e.g. all zeros become 0,1,0,1,1,1,0,1,0.
        for (int i = 0; i < 9; i++) assertEquals(i % 2 == 1 || i == 4 ? 1 - before[i] : before[i], te.switches[i]);
        assertEquals(labelsOf(te.switches), labels(gui));

        mc.field_71466_p.drawn.clear();
        mc.func_110434_K().bound.clear();
        gui.func_73863_a(0, 0, 0);
        assertEquals("[ilja615shamanism:textures/gui/ruin_puzzle.png]", mc.func_110434_K().bound.toString());
        List<String> drawn = labels(gui);
        drawn.add("Solve the puzzle! Make all slots x");
        assertEquals(drawn, mc.field_71466_p.drawn);

        solve(gui);
        // One tick after solving, the stage is 0 and one of each elemental lies within a block
        // above the puzzle.
        ticks(1);
        assertEquals(0, stage());
        for (Item elemental : new Item[] {ModItems.AIR_ELEMENTAL, ModItems.EARTH_ELEMENTAL, ModItems.FIRE_ELEMENTAL, ModItems.WATER_ELEMENTAL})
            assertEquals(1, count(stacksNear(at.func_177984_a(), 1), elemental));
        mc.field_71462_r = null;
        assertFalse(activate(at));
        assertNull(mc.field_71462_r);
        // Counting the tick after solving, 11999 ticks still show stage 0, and the 12000th brings
        // stage 1 back.
        ticks(11998);
        assertEquals(0, stage());
        ticks(1);
        assertEquals(1, stage());
        gui = open(at);
        assertTrue(labels(gui).contains("o"));
        solve(gui); // and again: it must come back again
        ticks(12000);
        assertEquals(1, stage());
    }

    @Test
    void thePuzzleSavesAndLoadsItsSwitchesAndOffersAnItemHandlerWithNoSlots() {
        set(at, RUIN_PUZZLE.func_176223_P());
        TileEntityRuinPuzzle te = puzzle();
        Arrays.fill(te.switches, 1); // a grid no new puzzle starts with
        // Writes the tile entity to NBT and builds a fresh one from that tag; all switches set to
        // 1 must survive the round trip.
        TileEntityRuinPuzzle loaded = (TileEntityRuinPuzzle) TileEntity.func_190200_a(world, te.func_189515_b(new NBTTagCompound()));
        assertArrayEquals(te.switches, loaded.switches);
        assertTrue(loaded.hasCapability(ITEM_HANDLER_CAPABILITY, UP));
        assertEquals(0, loaded.getCapability(ITEM_HANDLER_CAPABILITY, null).getSlots());
    }

    @Test
    void grassChunksNowAndThenGetARuinWithAWorkingPuzzleAndOtherGroundNever() throws IOException {
        List<BlockPos> built = Arrays.asList();
        for (int cx = 0; built.isEmpty(); cx++) {
            // Gives up after 2000 chunks, so a generator that never builds fails instead of
            // looping forever.
            assertTrue(cx < 2000);
            // Each chunk is generated twice: first over non-grass ground, where nothing may be
            // built, then over grass, where the loop stops once something is.
            floor(Blocks.field_150348_b, cx * 16 + 8, 63, 8, 8);
            GameRegistry.generateWorld(cx, 0, world, null, null);
            assertTrue(builtOn(cx).isEmpty());
            floor(Blocks.field_150349_c, cx * 16 + 8, 63, 8, 8);
            GameRegistry.generateWorld(cx, 0, world, null, null);
            built = builtOn(cx);
        }
        for (BlockPos p : built) assertTrue(block(p).toString().contains(":ruin_"));
        built.removeIf(p -> block(p) != RUIN_PUZZLE);
        assertEquals(1, built.size());
        BlockPos puzzle = built.get(0);
        assertEquals(RUIN_BRICKS, block(puzzle.func_177977_b()));
        open(puzzle);
    }

    /** The player uses the block's item on the block's side. */
    private void place(Block block, BlockPos pos, EnumFacing side) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_150898_a(block)));
        useOn(player, pos, side);
    }

    private Block block(BlockPos pos) { return get(pos).func_177230_c(); }

    private int meta(IBlockState state) { return state.func_177230_c().func_176201_c(state); }

    private TileEntityRuinPuzzle puzzle() { return (TileEntityRuinPuzzle) world.func_175625_s(at); }

    private int stage() { return get(at).func_177229_b(BlockRuinPuzzle.STAGE); }

    /** The player breaks the block: it goes, then drops its items. */
    private List<ItemStack> harvest(BlockPos pos) {
        IBlockState state = get(pos);
        world.func_175698_g(pos);
        // The state is read first because the position is already air when the block's harvest
        // call receives it.
        state.func_177230_c().func_180657_a(world, player, pos, state, null, ItemStack.field_190927_a);
        return stacksNear(pos, 0);
    }

    /** The player right-clicks the block's top. */
    private boolean activate(BlockPos pos) {
        return block(pos).func_180639_a(world, pos, get(pos), player, EnumHand.MAIN_HAND, UP, 0.5F, 1F, 0.5F);
    }

    private GuiScreen open(BlockPos pos) {
        // Screen and container are cleared first, so the checks below prove this activation opened
        // them.
        mc.field_71462_r = null;
        player.field_71070_bA = null;
        assertTrue(activate(pos));
        assertTrue(player.field_71070_bA instanceof ContainerRuinPuzzle);
        assertTrue(mc.field_71462_r instanceof GuiRuinPuzzle);
        return mc.field_71462_r;
    }

    private void click(GuiScreen gui, int i) throws IOException {
        gui.click(gui.buttons().get(i).field_146128_h + 1, gui.buttons().get(i).field_146129_i + 1);
    }

    /** Clicks through every set of buttons (a Gray code: one click a step) until all read "x". */
    private void solve(GuiScreen gui) throws IOException {
        // Step n clicks button numberOfTrailingZeros(n), giving 0,1,0,2,0,1,0,3,...; e.g. step 6,
        // binary 110, clicks button 1. Clicks only flip switches, so their order does not matter
        // and 511 steps reach all 512 sets of the nine buttons.
        for (int step = 1; labels(gui).contains("o"); step++) {
            assertTrue(step < 512);
            click(gui, Integer.numberOfTrailingZeros(step));
        }
    }

    /** Where each button sits on the GUI, which the screen of the size centres. */
    private List<String> buttonsOnTheGui(int width, int height) {
        mc.field_71443_c = width;
        mc.field_71440_d = height;
        // Subtracting the centred corner, (width - WIDTH) / 2 and (height - HEIGHT) / 2, turns
        // screen positions into offsets inside the GUI; opening needs the puzzle in stage 1.
        return open(at).buttons().stream().map(b -> (b.field_146128_h - (width - GuiRuinPuzzle.WIDTH) / 2) + "," + (b.field_146129_i - (height - GuiRuinPuzzle.HEIGHT) / 2)).collect(Collectors.toList());
    }

    private List<String> labels(GuiScreen gui) { return gui.buttons().stream().map(b -> b.field_146126_j).collect(Collectors.toList()); }

    private List<String> labelsOf(int[] switches) { return Arrays.stream(switches).mapToObj(s -> s == 1 ? "x" : "o").collect(Collectors.toList()); }

    /** What stands on the chunk's ground (y 64 to 66). */
    private List<BlockPos> builtOn(int cx) {
        // i runs over 16 * 16 * 3 = 768 spots: x offset i % 16, y 64 + i / 256, z i / 16 % 16;
        // e.g. i = 300 gives x offset 12, y 65, z 2.
        return IntStream.range(0, 16 * 16 * 3).mapToObj(i -> new BlockPos(cx * 16 + i % 16, 64 + i / 256, i / 16 % 16))
                .filter(p -> block(p) != Blocks.field_150350_a).collect(Collectors.toList());
    }
}
