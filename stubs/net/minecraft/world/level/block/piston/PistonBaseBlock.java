// Stand-in of the game's piston base: with no redstone, extended pistons retract.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

import standin.*;

public class PistonBaseBlock extends Block {
    public static final Property<Direction> f_52588_ = new Property<>("facing", Direction.values());
    public static final Property<Boolean> f_60153_ = new Property<>("extended", false, true);

    public PistonBaseBlock(String name) { super(name, false, f_52588_, f_60153_); }

    @Override public void update(Level level, BlockPos pos, BlockState state) { m_60167_(level, pos, state); }

    void m_60167_(Level level, BlockPos pos, BlockState state) {
        if (Mixins.head(PistonBaseBlock.class, "m_60167_", level, pos, state) || !state.m_61143_(f_60153_)) return;
        // Retracts on the spot, where the game's piston retracts through a block event and a
        // moving-piston block.
        level.m_7731_(pos, state.m_61124_(f_60153_, false), 3);
        BlockPos head = pos.m_121945_(state.m_61143_(f_52588_));
        if (level.m_8055_(head).m_60713_(Blocks.f_50040_)) level.m_7731_(head, Blocks.f_50016_.m_49966_(), 3);
    }
}
