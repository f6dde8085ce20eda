// Stand-in of Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;

public class BlockEvent {
    /**
     * Carries no level, unlike Forge's BreakEvent.
     */
    public record BreakEvent(BlockPos getPos, BlockState getState, Player getPlayer) {}
}
