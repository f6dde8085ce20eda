/*
 * Places one block state chosen per use by a supplied factory. findPlacementPos picks the target
 * cell, and a player must pass m_7966_ there. On the side where level.f_46443_ is false, the state
 * is set, a sound plays and the stack is reduced. findPlacementPos is public so that other placers
 * choose cells the same way.
 */
package me.bbbb1.forbiddenvanillablocks;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

/** Places the vanilla {@link BlockState} supplied by a factory. */
public class VanillaBlockStatePlacerItem extends Item {
    /**
     * Receives the whole use context, so the state can depend on the clicked face or m_7078_. It
     * is applied once per use that passes the check.
     */
    private final Function<UseOnContext, BlockState> stateFactory;

    public VanillaBlockStatePlacerItem(Function<UseOnContext, BlockState> stateFactory, Properties properties) {
        super(properties);
        this.stateFactory = stateFactory;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        BlockPos pos = findPlacementPos(context);
        ItemStack stack = context.m_43722_();
        if (player != null && !level.m_7966_(player, pos)) {
            return InteractionResult.FAIL;
        }

        // The factory runs before the f_46443_ branch, so any side effect inside it happens on
        // both sides, even when placement later fails.
        BlockState state = stateFactory.apply(context);
        if (!level.f_46443_) {
            boolean placed = level.m_7731_(pos, state, 3);
            if (!placed) return InteractionResult.FAIL;

            SoundType sound = state.getSoundType(level, pos, player);
            level.m_5594_(null, pos, sound.m_56777_(), SoundSource.BLOCKS,
                    (sound.m_56773_() + 1.0F) / 2.0F, sound.m_56774_() * 0.8F);
            if (player == null || !player.m_150110_().f_35937_) stack.m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public static BlockPos findPlacementPos(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos clicked = context.m_8083_();
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        // Clicking a block whose state passes m_60629_ places into that block. Otherwise the
        // target is the neighbour on the clicked face, so clicking the top of a solid block at
        // height 64 targets height 65.
        return level.m_8055_(clicked).m_60629_(placeContext)
                ? clicked : clicked.m_121945_(context.m_43719_());
    }
}
