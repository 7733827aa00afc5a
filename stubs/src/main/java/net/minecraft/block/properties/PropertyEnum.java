// Stand-in for Minecraft 1.12.2's PropertyEnum: a property whose values are constants of an enum.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.util.IStringSerializable;

/**
 * Allowed values are the enum's constants that pass the filter, in declaration order. Unlike
 * Minecraft's PropertyEnum, it does not check that value names are unique, and two properties
 * compare by identity rather than by name and value class.
 */
public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
    private final String name;
    private final Class<T> type;
    private final List<T> values = new ArrayList<>();

    protected PropertyEnum(String name, Class<T> type, Predicate<T> filter) {
        this.name = name;
        this.type = type;
        for (T value : type.getEnumConstants()) if (filter.apply(value)) values.add(value);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> type) {
        return new PropertyEnum<T>(name, type, Predicates.<T>alwaysTrue());
    }

    @Override public String func_177701_a() { return name; }
    @Override public Collection<T> func_177700_c() { return values; }
    @Override public Class<T> func_177699_b() { return type; }
}
