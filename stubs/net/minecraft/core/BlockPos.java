// Stand-in of the game.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_121945_(Direction d) { return new BlockPos(x + d.x, y + d.y, z + d.z); }

    public long m_121878_() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF); }

    /**
     * Gives x y z, unlike the game's BlockPos, whose text names each coordinate.
     */
    @Override public String toString() { return x + " " + y + " " + z; }
}
