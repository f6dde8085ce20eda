package me.bbbb1.forbiddenvanillablocks;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Tracks, per level, the positions of piston bases placed extended on purpose, keyed by packed
 * long positions.
 */
public final class ForcedPistons {
    /**
     * Synchronized and concurrent collections allow access from more than one thread without
     * external locking; a level's entry goes with the level, so another save starts unmarked.
     */
    private static final Map<Level, Set<Long>> FORCED = Collections.synchronizedMap(new WeakHashMap<>());
    private ForcedPistons() {}

    public static void force(Level level, BlockPos pos) {
        FORCED.computeIfAbsent(level, ignored -> ConcurrentHashMap.newKeySet()).add(pos.m_121878_());
    }

    /**
     * Does nothing if the level never had a forced position or the position is absent.
     */
    public static void unforce(Level level, BlockPos pos) {
        Set<Long> positions = FORCED.get(level);
        if (positions != null) positions.remove(pos.m_121878_());
    }

    public static boolean isForced(Level level, BlockPos pos) {
        Set<Long> positions = FORCED.get(level);
        return positions != null && positions.contains(pos.m_121878_());
    }
}
