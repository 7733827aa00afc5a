/*
 * Starts the mod through Loader.main with System.out captured, then checks the printed
 * registration summary. It covers the counts of blocks, items, tile entities, projectiles and
 * sound events, chosen names, the shaman's trades, smelting, ore entries, and the registered
 * handlers and generators. The client run must also list 67 item models, each bound to its item's
 * registry name with the inventory variant.
 */
package valtatro.shamanism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import valtatro.shamanism.init.ModItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;

class LoadClientTest {
    /** Runs the start command's main for the side and gives back what it printed. */
    static String start(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The autoflushing stream collects everything main prints. The finally block puts the real
        // System.out back even if main throws, so later tests still print to the console.
        System.setOut(new PrintStream(printed, true));
        try {
            Loader.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static void assertRegistered(String printed) {
        // Each check is a substring match, so the space after a count keeps "blocks: 30 " from
        // matching a longer number such as "blocks: 300".
        for (String expected : new String[] {"blocks: 30 ", "ilja615shamanism:farmer_totem", "ilja615shamanism:ruin_slab_double", "items: 67 ", "ilja615shamanism:spell_splash",
                "ilja615shamanism:ruin_slab_half", "ilja615shamanism:wardleaf_block", "tile entities: 10 ", "ilja615shamanism:fuel_generator_totem", "ilja615shamanism:ruin_puzzle]",
                "projectile entities: 5 ", "ilja615shamanism:spell_freeze", "sound events: 1 [ilja615shamanism:item.totem_probe_use]",
                "ilja615shamanism:shaman totems_guy: level 1 [TradeEmeraldsForCarvedWood, TradeEmeraldsForEnergy], level 2 [TradeSawdustForEmerald]",
                "ilja615shamanism:leatherleaf_harvest -> ilja615shamanism:dried_leatherleaf", "ilja615shamanism:spice_harvest -> ilja615shamanism:dried_spice",
                "leather [ilja615shamanism:dried_leatherleaf]", "fuel handlers: [valtatro.shamanism.util.handlers.ShamanismFuelHandler]",
                "world generators: [valtatro.shamanism.worldgen.FlowerGen, valtatro.shamanism.worldgen.WorldGenCustomStructures]",
                "gui handlers: [valtatro.shamanism.util.handlers.ShamanismGuiHandler]"})
            assertTrue(printed.contains(expected), expected);
    }

    @Test
    void loadsOnTheClientWithAnInventoryModelForEveryItem() {
        String printed = start();
        assertRegistered(printed);
        assertTrue(printed.contains("item models: 67 "));
        // ModelLoader.MODELS holds the locations set for each item, and the first one must read,
        // for example, ilja615shamanism:spell_splash#inventory.
        for (Item item : ModItems.ITEMS)
            assertEquals(item.getRegistryName() + "#inventory", ModelLoader.MODELS.get(item).get(0).toString());
    }
}
