// Stand-in of the game.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Player {
    public final Level f_19853_;
    private final Abilities abilities = new Abilities();
    public boolean sneaking;
    public Direction facing = Direction.NORTH;

    public Player(Level level) { f_19853_ = level; }

    public Abilities m_150110_() { return abilities; }

    public static class Abilities { public boolean f_35937_; }
}
