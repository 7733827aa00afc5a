// Stand-in for Forge 1.12.2's FMLInitializationEvent: handed to the mod's handler for that stage of loading.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
