// Stand-in of the game.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public final class BlockStateProperties {
    public static final Property<Direction.Axis> f_61364_ = new Property<>("axis", Direction.Axis.X, Direction.Axis.Z);
}
