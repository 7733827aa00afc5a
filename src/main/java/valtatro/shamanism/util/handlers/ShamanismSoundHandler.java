/*
 * Creates mod sound events under the ilja615shamanism domain and registers them with Forge; init()
 * must run first, since TOTEMETER stays null until it does.
 */
package valtatro.shamanism.util.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ShamanismSoundHandler {

	private static int size = 0;
	
	public static SoundEvent TOTEMETER;
	
	public static void init() {
		size = SoundEvent.field_187505_a.func_148742_b().size();
		TOTEMETER = register("item.totem_probe_use");
	}
	
	/**
	 * The registry name repeats the location's domain and path because Forge registries reject
	 * entries without one.
	 */
	public static SoundEvent register(String name) {
		ResourceLocation location = new ResourceLocation("ilja615shamanism", name);
		SoundEvent e = new SoundEvent(location);

		e.setRegistryName("ilja615shamanism", name);
		ForgeRegistries.SOUND_EVENTS.register(e);

		size++;

		return e;
		 
	}
}
