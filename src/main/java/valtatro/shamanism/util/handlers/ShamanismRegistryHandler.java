/*
 * Static handlers, found through the EventBusSubscriber annotation for the mod id. They pass the
 * blocks and items that the registration code gathered in ModBlocks.BLOCKS and ModItems.ITEMS to
 * Forge's registries, then ask the proxy for an inventory model for each item.
 */
package valtatro.shamanism.util.handlers;

import valtatro.shamanism.Main;
import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Registers everything gathered in ModBlocks.BLOCKS and ModItems.ITEMS, and on the client gives
 * each item its inventory model.
 */
@Mod.EventBusSubscriber(modid = "ilja615shamanism")
public class ShamanismRegistryHandler {

	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event) {
		// The lists are copied at the moment the event fires, so a block or item added after that
		// is never registered.
		event.getRegistry().registerAll(ModBlocks.BLOCKS.toArray(new Block[0]));
	}

	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(ModItems.ITEMS.toArray(new Item[0]));
	}

	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event) {
		for (Item item : ModItems.ITEMS) {
			Main.proxy.registerItemRenderer(item, 0, "inventory");
		}
	}
}
