package me.bbbb1.forbiddenvanillablocks;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Tracks, per dimension, the positions of piston bases placed extended on purpose, keyed by packed
 * long positions.
 */
public final class ForcedPistons {
    /**
     * Concurrent collections allow access from more than one thread without external locking;
     * entries are only removed on unforce.
     */
    private static final Map<ResourceKey<Level>, Set<Long>> FORCED = new ConcurrentHashMap<>();
    private ForcedPistons() {}

    public static void force(Level level, BlockPos pos) {
        FORCED.computeIfAbsent(level.m_46472_(), ignored -> ConcurrentHashMap.newKeySet()).add(pos.m_121878_());
    }

    /**
     * Does nothing if the dimension never had a forced position or the position is absent.
     */
    public static void unforce(Level level, BlockPos pos) {
        Set<Long> positions = FORCED.get(level.m_46472_());
        if (positions != null) positions.remove(pos.m_121878_());
    }

    public static boolean isForced(Level level, BlockPos pos) {
        Set<Long> positions = FORCED.get(level.m_46472_());
        return positions != null && positions.contains(pos.m_121878_());
    }
}
