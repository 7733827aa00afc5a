// Stand-in for Minecraft 1.12.2's BlockStateContainer: every state of a block, one object per combination of values.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

/**
 * Builds every combination of the properties' values up front, in the order the properties are
 * given, and maps each value map to one state. withProperty copies the map, changes one entry and
 * looks up the state that already exists for it. Unlike Minecraft's BlockStateContainer,
 * properties are not sorted by name and are not checked for a valid name or for at least two
 * allowed values. No neighbour table is precomputed either. The state passes only material,
 * full-block, top-solid and opacity queries to its block.
 */
public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
    private final List<IBlockState> validStates = new ArrayList<>();

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        this.properties = ImmutableList.copyOf(properties);
        addStates(0, new HashMap<IProperty<?>, Comparable<?>>());
    }

    private void addStates(int index, Map<IProperty<?>, Comparable<?>> values) {
        if (index == properties.size()) {
            StateImplementation state = new StateImplementation(ImmutableMap.copyOf(values));
            states.put(state.values, state);
            validStates.add(state);
            return;
        }
        for (Comparable<?> value : properties.get(index).func_177700_c()) {
            values.put(properties.get(index), value);
            addStates(index + 1, values);
        }
    }

    /** The state with the first allowed value of each property. */
    public IBlockState func_177621_b() { return validStates.get(0); }

    class StateImplementation implements IBlockState {
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;

        StateImplementation(ImmutableMap<IProperty<?>, Comparable<?>> values) { this.values = values; }

        @Override public Block func_177230_c() { return block; }
        @Override public Collection<IProperty<?>> func_177227_a() { return properties; }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + block.getRegistryName());
            return property.func_177699_b().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " as it does not exist in " + block.getRegistryName());
            if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on block " + block.getRegistryName());
            Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
            changed.put(property, value);
            return states.get(changed);
        }

        @Override public Material func_185904_a() { return block.func_149688_o(this); }
        @Override public boolean func_185913_b() { return block.func_149730_j(this); }
        @Override public boolean func_185896_q() { return block.func_185481_k(this); }
        @Override public boolean func_185914_p() { return block.func_149662_c(this); }

        @Override
        public String toString() { return block.getRegistryName() + values.toString(); }
    }
}
