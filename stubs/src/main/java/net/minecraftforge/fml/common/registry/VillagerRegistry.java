// Stand-in for Forge 1.12.2's VillagerRegistry: villager professions, their careers and the careers' trades by level.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class VillagerRegistry {
    public static class VillagerProfession extends IForgeRegistryEntry.Impl<VillagerProfession> {
        private final ResourceLocation name, texture, zombieTexture;
        private final List<VillagerCareer> careers = new ArrayList<>();

        public VillagerProfession(String name, String texture, String zombie) {
            this.name = new ResourceLocation(name);
            this.texture = new ResourceLocation(texture);
            this.zombieTexture = new ResourceLocation(zombie);
            setRegistryName(this.name);
        }

        public ResourceLocation getSkin() { return texture; }
        public ResourceLocation getZombieSkin() { return zombieTexture; }

        public VillagerCareer getCareer(int id) {
            for (VillagerCareer career : careers) if (career.id == id) return career;
            return careers.get(0);
        }

        /** The careers, in the order they were made. */
        public List<VillagerCareer> getCareers() { return careers; }
    }

    public static class VillagerCareer {
        private final VillagerProfession profession;
        private final String name;
        private final int id;
        private final List<List<EntityVillager.ITradeList>> trades = new ArrayList<>();

        public VillagerCareer(VillagerProfession parent, String name) {
            profession = parent;
            this.name = name;
            id = parent.careers.size();
            parent.careers.add(this);
        }

        public String getName() { return name; }
        public VillagerProfession getProfession() { return profession; }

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
