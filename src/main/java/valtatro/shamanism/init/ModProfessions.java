/*
 * Adds a shaman villager profession and one career for it with three trades. The nested handler
 * registers the profession during Forge's registry event, and Forge's object-holder injection then
 * fills the shaman field by name. Only after that may associateCareersAndTrades build the career
 * on it. Each trade class is an ITradeList that adds one MerchantRecipe to the villager's list
 * when called, with the price count drawn from its PriceInfo.
 */
package valtatro.shamanism.init;

import java.util.Random;

import net.minecraft.entity.IMerchant;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Forge fills each public static final field of this class from the registry under this domain
 * plus the field's name. That is how shaman picks up the profession registered as
 * "ilja615shamanism:shaman".
 */
@GameRegistry.ObjectHolder("ilja615shamanism")
public class ModProfessions
{
	/**
	 * Null in source. Holder injection replaces it after registration, so it must only be read
	 * after that.
	 */
	public static final VillagerRegistry.VillagerProfession shaman = null;
	/**
	 * Set only by associateCareersAndTrades, and null until that runs.
	 */
	public static VillagerRegistry.VillagerCareer totems_guy;

	@Mod.EventBusSubscriber(modid = "ilja615shamanism")
	public static class RegistrationHandler
	{
		/**
		 * Forge calls this on the villager profession registry event. The second and third
		 * constructor arguments are the same texture path.
		 */
		@SubscribeEvent
		public static void onEvent(final RegistryEvent.Register<VillagerRegistry.VillagerProfession> event)
		{
			IForgeRegistry<VillagerRegistry.VillagerProfession> registry = event.getRegistry();
			registry.register(new VillagerRegistry.VillagerProfession("ilja615shamanism:shaman", "ilja615shamanism:textures/entity/shaman.png", "ilja615shamanism:textures/entity/shaman.png"));
		}
	}

	/**
	 * Must run after shaman has been injected, otherwise the career is built on null. Level 1 gets
	 * the two trades where the player buys goods; level 2 gets the sawdust trade.
	 */
	public static void associateCareersAndTrades()
	{
		System.out.println("Associating careers and trades to villager professions");
		ModProfessions.totems_guy = new VillagerRegistry.VillagerCareer(ModProfessions.shaman, "totems_guy")
				.addTrade(1, new TradeEmeraldsForCarvedWood())
				.addTrade(1, new TradeEmeraldsForEnergy())
				.addTrade(2, new TradeSawdustForEmerald());
	}

	public static class TradeEmeraldsForEnergy implements EntityVillager.ITradeList
	{
		public ItemStack stack;
		public EntityVillager.PriceInfo priceInfo;
		Random r = new Random();
		int n;

		/**
		 * n is drawn once here, from 2 to 5, and fixes both the stack size and the price bounds
		 * for this object's lifetime. For example, n = 4 gives 4 energy with bounds 3 and 5.
		 */
		public TradeEmeraldsForEnergy()
		{
			n = r.nextInt(4) + 2;
			this.stack = new ItemStack(ModItems.ENERGY, n);
			this.priceInfo = new EntityVillager.PriceInfo(n-1, n+1);
		}

		@Override
		public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
		{
			// The fallback price of 1 is used only if priceInfo has been set to null.
			int actualPrice = 1;
			if (priceInfo != null)
			{
				actualPrice = priceInfo.func_179412_a(random);
			}
			ItemStack stackToPay = new ItemStack(Items.field_151166_bC, actualPrice, 0);

			// The first stack is what the player pays and the second is what the villager gives.
			// The same this.stack is passed to every recipe this object adds.
			recipeList.add(new MerchantRecipe(stackToPay, this.stack));
		}
	}

	public static class TradeEmeraldsForCarvedWood implements EntityVillager.ITradeList
	{
		public ItemStack stack;
		public EntityVillager.PriceInfo priceInfo;
		Random r = new Random();
		int n;

		public TradeEmeraldsForCarvedWood()
		{
			// The stack size, 4 to 19, is drawn once, but the price bounds 1 and 3 do not depend
			// on it. So a stack of 19 and a stack of 4 get the same price range.
			n = r.nextInt(16) + 4;
			this.stack = new ItemStack(ModBlocks.CARVED_WOOD, n);
			this.priceInfo = new EntityVillager.PriceInfo(1, 3);
		}

		@Override
		public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
		{
			int actualPrice = 1;
			if (priceInfo != null)
			{
				actualPrice = priceInfo.func_179412_a(random);
			}
			ItemStack stackToPay = new ItemStack(Items.field_151166_bC, actualPrice, 0);

			recipeList.add(new MerchantRecipe(stackToPay, this.stack));
		}
	}

	/**
	 * Reverses the direction of the other two trades. Sawdust is the payment and a single stack of
	 * the vanilla item is the reward. With no constructor, the only randomness is the price drawn
	 * per call.
	 */
	public static class TradeSawdustForEmerald implements EntityVillager.ITradeList
	{
		public ItemStack stack = new ItemStack(Items.field_151166_bC);
		public EntityVillager.PriceInfo priceInfo = new EntityVillager.PriceInfo(16, 24);

		@Override
		public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
		{
			int actualPrice = 1;
			if (priceInfo != null)
			{
				actualPrice = priceInfo.func_179412_a(random);
			}
			// The count drawn from bounds 16 and 24 sets how much sawdust the player must pay.
			ItemStack stackToPay = new ItemStack(ModItems.SAWDUST, actualPrice, 0);

			recipeList.add(new MerchantRecipe(stackToPay, this.stack));
		}
	}
}
