// Stand-in for Minecraft 1.12.2's EntityVillager: a villager, who trades; its trades add recipes to its list.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IMerchant;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;

public class EntityVillager extends EntityLivingBase implements IMerchant {
    public EntityVillager(World world) { super(world); }

    public interface ITradeList {
        void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random);
    }

    /** A price from min to max, both included. */
    public static class PriceInfo {
        private final int min, max;

        public PriceInfo(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public int func_179412_a(Random rand) { return min >= max ? min : min + rand.nextInt(max - min + 1); }
    }
}
