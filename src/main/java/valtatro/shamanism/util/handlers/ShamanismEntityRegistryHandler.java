/*
 * Gives each spell projectile class a mod-local numeric ID and a registry name, then registers it
 * with Forge's entity registry through one shared helper.
 */
package valtatro.shamanism.util.handlers;

import valtatro.shamanism.Main;
import valtatro.shamanism.entity.projectile.EntityBridgeSpell;
import valtatro.shamanism.entity.projectile.EntityFlareSpell;
import valtatro.shamanism.entity.projectile.EntityFreezeSpell;
import valtatro.shamanism.entity.projectile.EntityWindGustSpell;
import valtatro.shamanism.entity.projectile.EntityWindWalkerSpell;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Registers the spell projectiles as mod entities. The client's proxy draws each one as the sprite
 * of its matching spell item.
 */
public class ShamanismEntityRegistryHandler {
	
	/**
	 * The ID is raised before each call, so the five projectiles get IDs 1 to 5 in the order
	 * written; a new projectile needs its own increment to keep IDs unique.
	 */
	public static void init() {
		int modEntityID = 0;
		modEntityID++;
		registerProjectile(modEntityID, "ilja615shamanism:spell_bridge", EntityBridgeSpell.class);
		modEntityID++;
		registerProjectile(modEntityID, "ilja615shamanism:spell_wind_gust", EntityWindGustSpell.class);
		modEntityID++;
		registerProjectile(modEntityID, "ilja615shamanism:spell_wind_walker", EntityWindWalkerSpell.class);
		modEntityID++;
		registerProjectile(modEntityID, "ilja615shamanism:spell_flare", EntityFlareSpell.class);
		modEntityID++;
		registerProjectile(modEntityID, "ilja615shamanism:spell_freeze", EntityFreezeSpell.class);
	}
	
	/**
	 * The name serves as both the resource location and the entity name, so it must keep the
	 * "domain:path" form; 64 is the tracking range, 10 the update interval and true turns on
	 * velocity updates.
	 */
	private static void registerProjectile(int id, String name, Class<? extends Entity> entity) {
		EntityRegistry.registerModEntity(new ResourceLocation(name), entity, name, id, Main.instance, 64, 10, true);
	}
}
