// Stand-in of the game.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public <T> BlockState m_61124_(Property<T> property, T value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(block.name + " has no " + property.name());
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    /**
     * A missing property gives null here; the game throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) { return (T) values.get(property); }

    public boolean m_60713_(Block other) { return block == other; }

    /**
     * Ignores the context, which the game's check also consults.
     */
    public boolean m_60629_(BlockPlaceContext context) { return block.replaceable; }

    public SoundType getSoundType(Level level, BlockPos pos, Player player) { return SoundType.STONE; }

    @Override public String toString() {
        return block.name + (values.isEmpty() ? "" : values.entrySet().stream()
                .map(e -> e.getKey().name() + "=" + Property.text(e.getValue())).collect(Collectors.joining(",", "[", "]")));
    }
}
