// Stand-in for Forge 1.12.2's IForgeRegistry: the entries of one kind, by registry name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    Class<V> getRegistrySuperType();
    void register(V value);
    @SuppressWarnings("unchecked")
    void registerAll(V... values);
    V getValue(ResourceLocation key);
    Collection<V> getValues();

    /** A registry kept in memory; an entry needs a name, and a name is taken once. */
    class Simple<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Class<V> type;
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        public Simple(Class<V> type) { this.type = type; }

        @Override public Class<V> getRegistrySuperType() { return type; }

        @Override
        public void register(V value) {
            ResourceLocation name = value.getRegistryName();
            if (name == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
            // Here even the same object registered twice throws; Forge only warns in that case.
            if (entries.containsKey(name)) throw new IllegalArgumentException("The name " + name + " has been registered twice");
            entries.put(name, value);
        }

        @Override
        @SafeVarargs
        public final void registerAll(V... values) { for (V value : values) register(value); }

        /**
         * A missing key gives null; Forge gives the registry's default entry where one is set.
         */
        @Override public V getValue(ResourceLocation key) { return entries.get(key); }
        @Override public Collection<V> getValues() { return entries.values(); }
    }
}
