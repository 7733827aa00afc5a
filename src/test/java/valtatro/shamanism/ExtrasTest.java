/*
 * Tests of the mod's extras in a client-loaded world: the shaman's trades and the price ranges
 * they draw, smelting, burn times, the ore dictionary entry, eating, tools that come back worn as
 * container items, the rotorpetal launch and the creative tab. Trades are run against new
 * villagers with a fixed-seed Random, so the sampled prices follow the same sequence on every run.
 */
package valtatro.shamanism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.init.ModProfessions;
import valtatro.shamanism.util.handlers.ShamanismFuelHandler;

import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumHand;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.oredict.OreDictionary;

class ExtrasTest extends ModTest {
    /** Runs the trade for a new villager each time; the recipe each run added. */
    private MerchantRecipe[] trade(EntityVillager.ITradeList trade, int runs) {
        MerchantRecipe[] recipes = new MerchantRecipe[runs];
        // One seeded Random serves every run, so successive runs draw different prices while the
        // whole sequence stays the same from one test run to the next.
        Random random = new Random(7);
        for (int i = 0; i < runs; i++) {
            MerchantRecipeList list = new MerchantRecipeList();
            trade.func_190888_a(new EntityVillager(world), list, random);
            // Each trade must add exactly one recipe to an empty list; a trade that adds none or
            // several fails here.
            assertEquals(1, list.size());
            recipes[i] = list.get(0);
        }
        return recipes;
    }

    /**
     * Every integer from min to max inclusive, as a sorted set, to compare with the set of prices
     * seen; range(1, 3) is {1, 2, 3}.
     */
    private static Set<Integer> range(int min, int max) {
        Set<Integer> all = new TreeSet<>();
        for (int i = min; i <= max; i++) all.add(i);
        return all;
    }

    @Test
    void theShamanSellsCarvedWoodAndEnergyAndBuysSawdust() {
        VillagerRegistry.VillagerProfession shaman = ModProfessions.shaman;
        assertEquals("ilja615shamanism:shaman", shaman.getRegistryName().toString());
        assertEquals(1, shaman.getCareers().size());
        VillagerRegistry.VillagerCareer career = shaman.getCareers().get(0);
        assertEquals("totems_guy", career.getName());
        // Level 1 holds two trades, carved wood at index 0 and energy at index 1, and level 2
        // holds one, sawdust, matching the list that LoadClientTest reads from the load output.
        assertEquals(2, career.getTrades(1).size());
        assertEquals(1, career.getTrades(2).size());
        assertTrue(career.getTrades(3).isEmpty());

        Set<Integer> woodPrices = new TreeSet<>(), energyPrices = new TreeSet<>(), sawdustPrices = new TreeSet<>();
        MerchantRecipe[] wood = trade(career.getTrades(1).get(0), 100), energy = trade(career.getTrades(1).get(1), 100);
        // The amount sold is read from the first recipe and then required of all hundred, so it is
        // fixed for a trade object while the emerald price varies per villager.
        int woodCount = wood[0].func_77397_d().func_190916_E(), n = energy[0].func_77397_d().func_190916_E();
        assertTrue(woodCount >= 4 && woodCount <= 19, "carved wood " + woodCount);
        assertTrue(n >= 2 && n <= 5, "energy " + n);
        for (int i = 0; i < 100; i++) {
            assertSame(Items.field_151166_bC, wood[i].func_77394_a().func_77973_b());
            assertSame(Item.func_150898_a(ModBlocks.CARVED_WOOD), wood[i].func_77397_d().func_77973_b());
            assertEquals(woodCount, wood[i].func_77397_d().func_190916_E());
            woodPrices.add(wood[i].func_77394_a().func_190916_E());
            assertSame(Items.field_151166_bC, energy[i].func_77394_a().func_77973_b());
            assertSame(ModItems.ENERGY, energy[i].func_77397_d().func_77973_b());
            assertEquals(n, energy[i].func_77397_d().func_190916_E());
            energyPrices.add(energy[i].func_77394_a().func_190916_E());
        }
        // Sawdust gets 200 runs so that all nine of its prices, 16 to 24 pieces for one emerald,
        // have to turn up.
        for (MerchantRecipe sawdust : trade(career.getTrades(2).get(0), 200)) {
            assertSame(ModItems.SAWDUST, sawdust.func_77394_a().func_77973_b());
            assertSame(Items.field_151166_bC, sawdust.func_77397_d().func_77973_b());
            assertEquals(1, sawdust.func_77397_d().func_190916_E());
            sawdustPrices.add(sawdust.func_77394_a().func_190916_E());
        }
        assertEquals(range(1, 3), woodPrices);
        // Energy's price follows the amount sold: with n = 3 the hundred runs must show exactly 2,
        // 3 and 4 emeralds.
        assertEquals(range(n - 1, n + 1), energyPrices);
        assertEquals(range(16, 24), sawdustPrices);
    }

    @Test
    void harvestsSmeltIntoTheirDriedForms() {
        FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
        assertSame(ModItems.DRIED_LEATHERLEAF, furnace.func_151395_a(new ItemStack(ModItems.LEATHERLEAF_HARVEST)).func_77973_b());
        assertSame(ModItems.DRIED_SPICE, furnace.func_151395_a(new ItemStack(ModItems.SPICE_HARVEST)).func_77973_b());
    }

    @Test
    void carvedWoodAndSawdustBurnAndNothingElseDoes() {
        // Burn times come through the mod's fuel handler: 300 for carved wood, 200 for sawdust,
        // and 0 for the mod items that are not fuel.
        assertEquals(300, TileEntityFurnace.func_145952_a(new ItemStack(ModBlocks.CARVED_WOOD)));
        assertEquals(200, TileEntityFurnace.func_145952_a(new ItemStack(ModItems.SAWDUST)));
        assertEquals(0, TileEntityFurnace.func_145952_a(new ItemStack(ModItems.ENERGY)));
        assertEquals(0, TileEntityFurnace.func_145952_a(new ItemStack(ModBlocks.ENCHANTED_WOOD)));
        // The handler itself must answer 0 for an empty stack and for null, rather than fail.
        IFuelHandler handler = GameRegistry.getFuelHandlers().stream().filter(h -> h instanceof ShamanismFuelHandler).findFirst().get();
        assertEquals(0, handler.getBurnTime(ItemStack.field_190927_a));
        assertEquals(0, handler.getBurnTime(null));
    }

    @Test
    void driedLeatherleafIsLeather() {
        // Dried leatherleaf has to be listed under the "leather" ore name, which lets anything
        // that asks for that name accept it.
        assertTrue(OreDictionary.getOres("leather").stream().anyMatch(s -> s.func_77973_b() == ModItems.DRIED_LEATHERLEAF));
    }

    @Test
    void eatingUsesOneAndStewsGiveBackABowl() {
        ItemStack gropsnips = new ItemStack(ModItems.GROPSNIPS_HARVEST, 3);
        EntityPlayer player = player(0, 64, 0, 0, 0, gropsnips);
        ItemStack left = ModItems.GROPSNIPS_HARVEST.func_77654_b(gropsnips, world, player);
        assertSame(ModItems.GROPSNIPS_HARVEST, left.func_77973_b());
        assertEquals(2, left.func_190916_E());
        // The harvest keeps the stack size of 64, while each stew stacks to one, and eating it
        // empties the stack and gives back a single bowl.
        assertEquals(64, gropsnips.func_77976_d());
        for (Item stew : new Item[] {ModItems.GROPSNIPS_STEW, ModItems.RICH_STEW}) {
            ItemStack bowlOfStew = new ItemStack(stew);
            assertEquals(1, bowlOfStew.func_77976_d());
            ItemStack back = stew.func_77654_b(bowlOfStew, world, player);
            assertTrue(bowlOfStew.func_190926_b());
            assertSame(Items.field_151054_z, back.func_77973_b());
            assertEquals(1, back.func_190916_E());
        }
    }

    @Test
    void knifeAndPestleComeBackWornUntilTheirLastUse() {
        for (Item tool : new Item[] {ModItems.CARVING_KNIFE, ModItems.MORTAR_PESTLE}) {
            assertTrue(tool.func_77634_r());
            ItemStack stack = new ItemStack(tool);
            int uses = 0;
            // Asks for the container item until it comes back empty, counting calls. Each
            // non-empty return must be the same tool, one item, with one more damage, and the
            // empty return may come only once damage has reached the maximum.
            while (!stack.func_190926_b()) {
                ItemStack back = tool.getContainerItem(stack);
                uses++;
                if (!back.func_190926_b()) {
                    assertSame(tool, back.func_77973_b());
                    assertEquals(1, back.func_190916_E());
                    assertEquals(stack.func_77952_i() + 1, back.func_77952_i());
                } else assertEquals(stack.func_77958_k(), stack.func_77952_i());
                stack = back;
            }
            // The count includes the last call, so a tool with maximum damage 23 gives 24 uses:
            // damage 0 through 23, then empty.
            assertEquals(new ItemStack(tool).func_77958_k() + 1, uses, tool.toString());
        }
        assertEquals(23, new ItemStack(ModItems.CARVING_KNIFE).func_77958_k());
        assertEquals(47, new ItemStack(ModItems.MORTAR_PESTLE).func_77958_k());
    }

    @Test
    void rotorpetalLaunchesThePlayerUp() {
        ItemStack petals = new ItemStack(ModItems.ROTORPETAL_HARVEST, 2);
        EntityPlayer player = player(0, 70, 0, 0, 0, petals);
        // A fall distance is set first so the test can see the launch reset it to zero.
        player.field_70143_R = 6.0F;
        ModItems.ROTORPETAL_HARVEST.func_77659_a(world, player, EnumHand.MAIN_HAND);
        // Upward motion becomes 0.5, sideways motion stays within 0.25 on each axis, and one of
        // the two petals is used.
        assertEquals(0.5, player.field_70181_x, 1e-9);
        assertTrue(Math.abs(player.field_70159_w) <= 0.25 && Math.abs(player.field_70179_y) <= 0.25);
        assertEquals(0.0F, player.field_70143_R);
        assertEquals(1, petals.func_190916_E());
    }

    @Test
    void everyItemOfTheModIsOnItsTab() {
        assertSame(ModItems.ELEMENTAL_INVOCATOR_TOTEM, ModItems.tabShamanism.func_151244_d().func_77973_b());
        int items = 0;
        for (Item item : ForgeRegistries.ITEMS.getValues())
            if (item.getRegistryName().func_110624_b().equals("ilja615shamanism")) {
                assertSame(ModItems.tabShamanism, item.func_77640_w(), item.toString());
                items++;
            }
        assertEquals(67, items);
    }
}
