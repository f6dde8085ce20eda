// Stand-in of the game.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class Block {
    public final String name;
    public final boolean replaceable;
    private final BlockState defaultState;

    public Block(String name, boolean replaceable, Property<?>... properties) {
        this.name = name;
        this.replaceable = replaceable;
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        for (Property<?> property : properties) values.put(property, property.values().get(0));
        defaultState = new BlockState(this, values);
        // The game's Block constructor keeps no by-name map; Blocks.BY_NAME is the stub's own.
        Blocks.BY_NAME.put(name, this);
    }

    public BlockState m_49966_() { return defaultState; }

    /** On placement and when a neighbour changes. */
    public void update(Level level, BlockPos pos, BlockState state) {}
}
