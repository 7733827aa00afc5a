// Stand-in for Forge 1.12.2's VillagerRegistry: villager professions, their careers and the careers' trades by level.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class VillagerRegistry {
    public static class VillagerProfession extends IForgeRegistryEntry.Impl<VillagerProfession> {
        private final List<VillagerCareer> careers = new ArrayList<>();

        /** The skins are the renderer's business; the stand-in keeps the name. */
        public VillagerProfession(String name, String texture, String zombie) { setRegistryName(name); }

        /** The careers, in the order they were made. */
        public List<VillagerCareer> getCareers() { return careers; }
    }

    public static class VillagerCareer {
        private final String name;
        private final List<List<EntityVillager.ITradeList>> trades = new ArrayList<>();

        public VillagerCareer(VillagerProfession parent, String name) {
            this.name = name;
            parent.careers.add(this);
        }

        public String getName() { return name; }

        public VillagerCareer addTrade(int level, EntityVillager.ITradeList... tradeList) {
            while (trades.size() < level) trades.add(new ArrayList<EntityVillager.ITradeList>());
            trades.get(level - 1).addAll(Arrays.asList(tradeList));
            return this;
        }

        public List<EntityVillager.ITradeList> getTrades(int level) {
            return level > 0 && level <= trades.size() ? Collections.unmodifiableList(trades.get(level - 1)) : Collections.<EntityVillager.ITradeList>emptyList();
        }
    }
}
