// Stand-in of the game's block state property; the first value is the default.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public record Property<T>(String name, List<T> values) {
    @SafeVarargs
    public Property(String name, T... values) { this(name, List.of(values)); }

    public static String text(Object value) {
        return value instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : String.valueOf(value);
    }
}
