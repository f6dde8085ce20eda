// Stand-in of the game.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class PistonHeadBlock extends Block {
    public static final Property<Direction> f_52588_ = new Property<>("facing", Direction.values());
    public static final Property<PistonType> f_60235_ = new Property<>("type", PistonType.values());
    public static final Property<Boolean> f_60236_ = new Property<>("short", false, true);

    /**
     * Defaults to facing down; the game's defaults to north.
     */
    public PistonHeadBlock() { super("piston_head", false, f_52588_, f_60235_, f_60236_); }
}
