// Stand-in of the game.
package net.minecraft.world.item.context;

public class BlockPlaceContext {
    public BlockPlaceContext(UseOnContext context) {}
}
