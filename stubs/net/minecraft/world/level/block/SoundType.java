// Stand-in of the game's block sounds: every block sounds like stone.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public record SoundType(SoundEvent m_56777_, float m_56773_, float m_56774_) {
    public static final SoundType STONE = new SoundType(new SoundEvent("block.stone.place"), 1.0F, 1.0F);
}
