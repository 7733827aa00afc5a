/*
 * Adds dried leatherleaf to the "leather" ore dictionary entry, so recipes that take that entry
 * also take it.
 */
package valtatro.shamanism.util.handlers;

import valtatro.shamanism.init.ModItems;

import net.minecraftforge.oredict.OreDictionary;

public class ShamanismOreDictionaryHandler {
	
	public static void registerOreDictionary() {
		OreDictionary.registerOre("leather", ModItems.DRIED_LEATHERLEAF);
	}
}
