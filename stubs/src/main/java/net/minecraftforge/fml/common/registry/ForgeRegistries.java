// Stand-in for Forge 1.12.2's ForgeRegistries: the registries that mods fill.
package net.minecraftforge.fml.common.registry;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    /**
     * These are plain in-memory maps, without the numeric ids that Forge's registries hand out.
     */
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry.Simple<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Simple<>(Item.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry.Simple<>(SoundEvent.class);
    public static final IForgeRegistry<VillagerRegistry.VillagerProfession> VILLAGER_PROFESSIONS = new IForgeRegistry.Simple<>(VillagerRegistry.VillagerProfession.class);

    /** In the order their registry events fire. */
    public static final List<IForgeRegistry<?>> ALL = Arrays.<IForgeRegistry<?>>asList(BLOCKS, ITEMS, SOUND_EVENTS, VILLAGER_PROFESSIONS);
}
