package valtatro.shamanism.util.handlers;

import valtatro.shamanism.Main;
import valtatro.shamanism.entity.projectile.EntityBridgeSpell;
import valtatro.shamanism.entity.projectile.EntityFlareSpell;
import valtatro.shamanism.entity.projectile.EntityFreezeSpell;
import valtatro.shamanism.entity.projectile.EntityWindGustSpell;
import valtatro.shamanism.entity.projectile.EntityWindWalkerSpell;
import valtatro.shamanism.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Registers the spell projectiles as mod entities and draws each one as the sprite of its matching
 * spell item.
 */
public class ShamanismEntityRegistryHandler {
	
	public static void init() {
		// IDs are incremented before each call, so they run 1 to 5 and must stay unique; inserting
		// or reordering lines shifts every later ID.
		int modEntityID = 0;
		modEntityID++;
		registerProjectile(modEntityID, "ilja615shamanism:spell_bridge", EntityBridgeSpell.class, ModItems.SPELL_BRIDGE);
		modEntityID++;
		registerProjectile(modEntityID, "ilja615shamanism:spell_wind_gust", EntityWindGustSpell.class, ModItems.SPELL_WIND_GUST);
		modEntityID++;
		registerProjectile(modEntityID, "ilja615shamanism:spell_wind_walker", EntityWindWalkerSpell.class, ModItems.SPELL_WIND_WALKER);
		modEntityID++;
		registerProjectile(modEntityID, "ilja615shamanism:spell_flare", EntityFlareSpell.class, ModItems.SPELL_FLARE);
		modEntityID++;
		registerProjectile(modEntityID, "ilja615shamanism:spell_freeze", EntityFreezeSpell.class, ModItems.SPELL_FREEZE);
	}
	
	private static void registerProjectile(int id, String name, Class<? extends Entity> entity, Item item) {
		// Tracking range 64, update interval 10 ticks, and velocity updates are sent to clients.
		EntityRegistry.registerModEntity(new ResourceLocation(name), entity, name, id, Main.instance, 64, 10, true);
		// The snowball renderer draws the entity as the given item's flat icon.
		RenderingRegistry.registerEntityRenderingHandler(entity, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), item, Minecraft.func_71410_x().func_175599_af()));
	}
}
