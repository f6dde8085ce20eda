// Stand-in of the game's level: block states by position.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** Each block set and sound played, in order. */
    public final List<String> changes = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (pos.y() < -64 || pos.y() > 319 || state.equals(m_8055_(pos))) return false;
        blocks.put(pos, state);
        changes.add("set " + pos + " " + state);
        state.block().update(this, pos, state);
        if ((flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.m_121945_(direction);
                m_8055_(neighbour).block().update(this, neighbour, m_8055_(neighbour));
            }
        }
        return true;
    }

    public boolean m_7966_(Player player, BlockPos pos) {
        return Math.abs(pos.x()) < 29999984 && Math.abs(pos.z()) < 29999984;
    }

    /**
     * Only logs the sound to changes, where the game's Level plays it.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        changes.add("sound " + sound.name() + " " + volume + " " + pitch);
    }
}
