/*
 * Client-side overrides of the common proxy. Each item gets a model location built from its
 * registry name and a variant id, and each of five spell projectile classes gets a renderer that
 * shows a spell item. ShamanismRegistryHandler calls registerItemRenderer for every item with meta
 * 0 and the variant "inventory"; LoadServerTest checks that a dedicated server ends with no models
 * or entity renderers.
 */
package valtatro.shamanism.proxy;

import valtatro.shamanism.entity.projectile.EntityBridgeSpell;
import valtatro.shamanism.entity.projectile.EntityFlareSpell;
import valtatro.shamanism.entity.projectile.EntityFreezeSpell;
import valtatro.shamanism.entity.projectile.EntityWindGustSpell;
import valtatro.shamanism.entity.projectile.EntityWindWalkerSpell;
import valtatro.shamanism.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * The client's proxy: gives items their models and draws the spell projectiles.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void registerItemRenderer(Item item, int meta, String id)
	{
		// For ilja615shamanism:spell_splash with id "inventory" the location reads
		// ilja615shamanism:spell_splash#inventory, the form LoadClientTest expects.
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
	}
	
	@Override
	public void registerEntityRenderers()
	{
		// Each projectile class is paired with the spell item of the same name, whose icon is what
		// gets drawn.
		registerSpellRenderer(EntityBridgeSpell.class, ModItems.SPELL_BRIDGE);
		registerSpellRenderer(EntityWindGustSpell.class, ModItems.SPELL_WIND_GUST);
		registerSpellRenderer(EntityWindWalkerSpell.class, ModItems.SPELL_WIND_WALKER);
		registerSpellRenderer(EntityFlareSpell.class, ModItems.SPELL_FLARE);
		registerSpellRenderer(EntityFreezeSpell.class, ModItems.SPELL_FREEZE);
	}
	
	private static void registerSpellRenderer(Class<? extends Entity> entity, Item item)
	{
		// The snowball renderer draws the entity as the given item's flat icon.
		RenderingRegistry.registerEntityRenderingHandler(entity, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), item, Minecraft.func_71410_x().func_175599_af()));
	}
}
