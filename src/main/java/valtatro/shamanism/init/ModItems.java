/*
 * Holds the mod's items as static constants, along with the creative tab that shows them. Fields
 * initialize top to bottom: the tab first, then ITEMS, then plain materials, harvests, foods,
 * tools, elementals and twelve spell items. ITEMS is only declared here. ModBlocks appends its
 * slab item to it from a static block, so the list can hold items from both classes.
 */
package valtatro.shamanism.init;

import valtatro.shamanism.items.ItemBase;
import valtatro.shamanism.items.ItemCarvingKnife;
import valtatro.shamanism.items.ItemFoodbase;
import valtatro.shamanism.items.ItemMortarPestle;
import valtatro.shamanism.items.ItemRotorpetal;
import valtatro.shamanism.items.ItemTotemProbe;
import valtatro.shamanism.items.ItemWateringCan;
import valtatro.shamanism.items.spells.ItemBlazeSpell;
import valtatro.shamanism.items.spells.ItemBridgeSpell;
import valtatro.shamanism.items.spells.ItemClimbSpell;
import valtatro.shamanism.items.spells.ItemExplosionSpell;
import valtatro.shamanism.items.spells.ItemFlareSpell;
import valtatro.shamanism.items.spells.ItemFreezeSpell;
import valtatro.shamanism.items.spells.ItemHarvestSpell;
import valtatro.shamanism.items.spells.ItemLargeFireBallSpell;
import valtatro.shamanism.items.spells.ItemSplashSpell;
import valtatro.shamanism.items.spells.ItemWallSpell;
import valtatro.shamanism.items.spells.ItemWindGustSpell;
import valtatro.shamanism.items.spells.ItemWindWalkerSpell;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModItems
{
	/**
	 * The tab is an anonymous subclass whose overridden method returns a one-item stack of
	 * ELEMENTAL_INVOCATOR_TOTEM as its display item. That field is read only when the method is
	 * called, not when the tab is built, so the item may be declared after the tab.
	 */
	public static final CreativeTabs tabShamanism = new CreativeTabs("tabShamanism")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(ModItems.ELEMENTAL_INVOCATOR_TOTEM);
		}
	};
    /**
     * Declared before every item field so it is a non-null list while their constructors run.
     * ModBlocks also adds RUIN_SLAB_ITEM here.
     */
    public static final List<Item> ITEMS = new ArrayList<Item>();
    
    /**
     * ELEMENTAL_INVOCATOR_TOTEM doubles as the tab's display item above. Like the next four, it is
     * a plain ItemBase that carries only a name.
     */
    public static final Item ELEMENTAL_INVOCATOR_TOTEM = new ItemBase("elemental_invocator_totem");
    public static final Item BASIC_HERBS = new ItemBase("basic_herbs");
    public static final Item EPIC_HERBS = new ItemBase("epic_herbs");
    /**
     * ENERGY and SAWDUST are trade goods in ModProfessions. Energy is sold in stacks of 2 to 5,
     * and sawdust is the payment in a trade priced from bounds 16 and 24.
     */
    public static final Item ENERGY = new ItemBase("energy");
    public static final Item SAWDUST = new ItemBase("sawdust");
    
    /**
     * Gropsnips is the only harvest built as ItemFoodbase. Its numbers 1 and 1.0F are the smallest
     * food arguments in this class, and both trailing flags are false.
     */
    public static final Item GROPSNIPS_HARVEST = new ItemFoodbase("gropsnips_harvest", 1, 1.0F, false, false);
    /**
     * Leatherleaf and spice harvests are the furnace inputs in ModSmeltingRecipes, which turn them
     * into DRIED_LEATHERLEAF and DRIED_SPICE.
     */
    public static final Item LEATHERLEAF_HARVEST = new ItemBase("leatherleaf_harvest");
    /**
     * Rotorpetal harvest is the one harvest with its own item class; the others are plain
     * ItemBase.
     */
    public static final Item ROTORPETAL_HARVEST = new ItemRotorpetal("rotorpetal_harvest");
    public static final Item THISTLETHORN_HARVEST = new ItemBase("thistlethorn_harvest");
    public static final Item SPICE_HARVEST = new ItemBase("spice_harvest");
    public static final Item MUNCHCLOVER_HARVEST = new ItemBase("munchclover_harvest");
    public static final Item WARDLEAF_HARVEST = new ItemBase("wardleaf_harvest");
    public static final Item WINTERBELL_HARVEST = new ItemBase("winterbell_harvest");
    public static final Item DRIED_LEATHERLEAF = new ItemBase("dried_leatherleaf");
    public static final Item DRIED_SPICE = new ItemBase("dried_spice");
    public static final Item POWDERED_DRIED_SPICE = new ItemBase("powdered_dried_spice");
    
    /**
     * Both stews pass true as the last flag, unlike GROPSNIPS_HARVEST, and use larger numbers: 5
     * and 3.0F for the gropsnips stew, 12 and 14.0F for the rich stew.
     */
    public static final Item GROPSNIPS_STEW = new ItemFoodbase("gropsnips_stew", 5, 3.0F, false, true);
    public static final Item RICH_STEW = new ItemFoodbase("rich_stew", 12, 14.0F, false, true);

    /**
     * Each of the four tools has a dedicated class. The four elementals that follow are plain
     * ItemBase items.
     */
    public static final Item CARVING_KNIFE = new ItemCarvingKnife("carving_knife");
    public static final Item WATERING_CAN = new ItemWateringCan("watering_can");
    public static final Item TOTEM_PROBE = new ItemTotemProbe("totem_probe");
    public static final Item MORTAR_PESTLE = new ItemMortarPestle("mortar_pestle");
    public static final Item AIR_ELEMENTAL = new ItemBase("air_elemental");
    public static final Item EARTH_ELEMENTAL = new ItemBase("earth_elemental");
    public static final Item FIRE_ELEMENTAL = new ItemBase("fire_elemental");
    public static final Item WATER_ELEMENTAL = new ItemBase("water_elemental");
    
    /**
     * Each of the twelve spells has its own class and is given only its name here.
     */
    public static final Item SPELL_WIND_GUST = new ItemWindGustSpell("spell_wind_gust");
    public static final Item SPELL_WIND_WALKER = new ItemWindWalkerSpell("spell_wind_walker");
    public static final Item SPELL_EXPLOSION = new ItemExplosionSpell("spell_explosion");
    public static final Item SPELL_BRIDGE = new ItemBridgeSpell("spell_bridge");
    public static final Item SPELL_HARVEST = new ItemHarvestSpell("spell_harvest");
    public static final Item SPELL_WALL = new ItemWallSpell("spell_wall");
    public static final Item SPELL_LARGE_FIREBALL = new ItemLargeFireBallSpell("spell_large_fireball");
    public static final Item SPELL_BLAZE = new ItemBlazeSpell("spell_blaze");
    public static final Item SPELL_FLARE = new ItemFlareSpell("spell_flare");
    public static final Item SPELL_FREEZE = new ItemFreezeSpell("spell_freeze");
    public static final Item SPELL_CLIMB = new ItemClimbSpell("spell_climb");
    public static final Item SPELL_SPLASH = new ItemSplashSpell("spell_splash");

}
