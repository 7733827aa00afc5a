/*
 * Declares the mod to Forge and drives its setup across the three loading phases. Pre-init
 * registers tile entities through the side-specific proxy and adds two world generators. Init then
 * runs, in order, the proxy's own setup, the ore dictionary, smelting, sound, trade, entity and
 * renderer registrations. Post-init does nothing.
 */
package valtatro.shamanism;

import valtatro.shamanism.init.ModProfessions;
import valtatro.shamanism.init.ModSmeltingRecipes;
import valtatro.shamanism.proxy.CommonProxy;
import valtatro.shamanism.util.handlers.ShamanismEntityRegistryHandler;
import valtatro.shamanism.util.handlers.ShamanismOreDictionaryHandler;
import valtatro.shamanism.util.handlers.ShamanismSoundHandler;
import valtatro.shamanism.worldgen.FlowerGen;
import valtatro.shamanism.worldgen.WorldGenCustomStructures;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = "ilja615shamanism", name = "Shamanism", version = "1.0", acceptedMinecraftVersions = "[1.12.2]")
public class Main
{
    @Mod.Instance
    public static Main instance;
    
    /**
     * Forge fills this field with ClientProxy on the client and CommonProxy on a dedicated server,
     * so every proxy call below reaches client-only code only on the client.
     */
    @SidedProxy(clientSide = "valtatro.shamanism.proxy.ClientProxy", serverSide = "valtatro.shamanism.proxy.CommonProxy")
    public static CommonProxy proxy;
    
    @Mod.EventHandler
    public static void PreInit(FMLPreInitializationEvent event)
    {
        proxy.registerTileEntities();
        GameRegistry.registerWorldGenerator(new FlowerGen(), 0);
        GameRegistry.registerWorldGenerator(new WorldGenCustomStructures(), 0);
    }
    
    @Mod.EventHandler
    public static void init(FMLInitializationEvent event)
    {
        proxy.init();
        ShamanismOreDictionaryHandler.registerOreDictionary();
        ModSmeltingRecipes.init();
        ShamanismSoundHandler.init();
        ModProfessions.associateCareersAndTrades();
        ShamanismEntityRegistryHandler.init();
        // Runs last in init, after ShamanismEntityRegistryHandler.init; moving it earlier would
        // register renderers before that entity registration call has run.
        proxy.registerEntityRenderers();
    }
    
    @Mod.EventHandler
    public static void PostInit(FMLPostInitializationEvent event)
    {
        
    }
    
    
}
