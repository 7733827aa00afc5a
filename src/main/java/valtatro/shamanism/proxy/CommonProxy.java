/*
 * Holds the mod's shared setup steps: two empty renderer hooks, an init step that registers a fuel
 * handler and a GUI handler, and a step that registers ten tile entity classes, each under a
 * string id. None of these methods calls another.
 */
package valtatro.shamanism.proxy;

import valtatro.shamanism.Main;
import valtatro.shamanism.tileentity.TileEntityBlockBreaker;
import valtatro.shamanism.tileentity.TileEntityBlockPlacer;
import valtatro.shamanism.tileentity.TileEntityCooker;
import valtatro.shamanism.tileentity.TileEntityCruncher;
import valtatro.shamanism.tileentity.TileEntityFarmer;
import valtatro.shamanism.tileentity.TileEntityFoodEater;
import valtatro.shamanism.tileentity.TileEntityFuelBurner;
import valtatro.shamanism.tileentity.TileEntityRuinPuzzle;
import valtatro.shamanism.tileentity.TileEntitySheepPainter;
import valtatro.shamanism.tileentity.TileEntityWriter;
import valtatro.shamanism.util.handlers.ShamanismFuelHandler;
import valtatro.shamanism.util.handlers.ShamanismGuiHandler;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class CommonProxy 
{
	/**
	 * Empty body, so item renderer calls made through this class have no effect.
	 */
	public void registerItemRenderer(Item item, int meta, String id)
	{
	
	}
	
	public void init()
	{
		// Registers ShamanismFuelHandler with the game registry, and the GUI handler with the
		// network registry, when init runs.
		GameRegistry.registerFuelHandler(new ShamanismFuelHandler());
		// Main.instance is passed as the mod object that the GUI handler is registered for.
		NetworkRegistry.INSTANCE.registerGuiHandler(Main.instance, new ShamanismGuiHandler());
	}
	
	/**
	 * All ids share one namespace prefix. Saved tile entities are matched to their class by this
	 * id on load, so renaming one cuts the link to data already saved under the old id.
	 */
	public void registerTileEntities()
	{
		GameRegistry.registerTileEntity(TileEntityBlockBreaker.class, "ilja615shamanism:block_breaker_totem");
		GameRegistry.registerTileEntity(TileEntitySheepPainter.class, "ilja615shamanism:sheep_painter_totem");
		// TileEntityFuelBurner is registered as fuel_generator_totem; the id, not the class name,
		// is what gets stored.
		GameRegistry.registerTileEntity(TileEntityFuelBurner.class, "ilja615shamanism:fuel_generator_totem");
		GameRegistry.registerTileEntity(TileEntityBlockPlacer.class, "ilja615shamanism:block_placer_totem");
		GameRegistry.registerTileEntity(TileEntityFoodEater.class, "ilja615shamanism:food_eater_totem");
		GameRegistry.registerTileEntity(TileEntityCruncher.class, "ilja615shamanism:cruncher_totem");
		GameRegistry.registerTileEntity(TileEntityFarmer.class, "ilja615shamanism:farmer_totem");
		GameRegistry.registerTileEntity(TileEntityCooker.class, "ilja615shamanism:cooker_totem");
		GameRegistry.registerTileEntity(TileEntityWriter.class, "ilja615shamanism:writer_totem");
		GameRegistry.registerTileEntity(TileEntityRuinPuzzle.class, "ilja615shamanism:ruin_puzzle");
	}
		
	/**
	 * Empty, like the item renderer hook, so calling it here does nothing.
	 */
	public void registerEntityRenderers()
	{

	}
}
