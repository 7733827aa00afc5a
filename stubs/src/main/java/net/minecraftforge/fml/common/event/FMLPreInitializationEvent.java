// Stand-in for Forge 1.12.2's FMLPreInitializationEvent: handed to the mod's handler for that stage of loading.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
