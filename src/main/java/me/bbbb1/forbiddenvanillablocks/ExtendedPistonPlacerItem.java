/*
 * Places an extended piston base and its head with one use of the item. The base goes where
 * VanillaBlockStatePlacerItem.findPlacementPos chooses, and the head goes one block further along
 * the ModItems.pistonDirection facing, which both blocks share. All checks on both positions run
 * before anything is placed. Blocks are set, ForcedPistons marked, the sound played and the stack
 * reduced only when level.f_46443_ is false.
 */
package me.bbbb1.forbiddenvanillablocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.piston.PistonHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.PistonType;

/** Item that places an extended piston base together with its head. */
public class ExtendedPistonPlacerItem extends Item {

    public ExtendedPistonPlacerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        BlockPos basePos = VanillaBlockStatePlacerItem.findPlacementPos(context);
        Direction facing = ModItems.pistonDirection(context);
        BlockPos headPos = basePos.m_121945_(facing);
        ItemStack stack = context.m_43722_();

        // A null player skips the m_7966_ check. Otherwise both positions must pass it, because
        // the head is placed as well as the base.
        if (player != null && (!level.m_7966_(player, basePos) || !level.m_7966_(player, headPos))) {
            return InteractionResult.FAIL;
        }

        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        // The base also passes when it is the clicked position itself, which findPlacementPos
        // returns only after that state passed m_60629_.
        if (!level.m_8055_(basePos).m_60629_(placeContext) && !basePos.equals(context.m_8083_())) {
            return InteractionResult.FAIL;
        }
        // The head cell has no such exception: if it fails m_60629_, nothing is placed.
        if (!level.m_8055_(headPos).m_60629_(placeContext)) {
            return InteractionResult.FAIL;
        }

        // The base has f_60153_ true and the head has PistonType.DEFAULT, both facing the same
        // way, so they form a matching extended pair.
        BlockState baseState = Blocks.f_50039_.m_49966_()
                .m_61124_(PistonBaseBlock.f_52588_, facing)
                .m_61124_(PistonBaseBlock.f_60153_, true);
        BlockState headState = Blocks.f_50040_.m_49966_()
                .m_61124_(PistonHeadBlock.f_52588_, facing)
                .m_61124_(PistonHeadBlock.f_60235_, PistonType.DEFAULT)
                .m_61124_(PistonHeadBlock.f_60236_, false);

        if (!level.f_46443_) {
            // The mark is set before either block is placed, so it is already there when the base
            // state lands at basePos.
            ForcedPistons.force(level, basePos);
            boolean placedBase = level.m_7731_(basePos, baseState, 3);
            boolean placedHead = level.m_7731_(headPos, headState, 3);
            if (!placedBase || !placedHead) {
                return InteractionResult.FAIL;
            }

            SoundType sound = baseState.getSoundType(level, basePos, player);
            // Volume is averaged with one and pitch is scaled by 0.8, so a sound volume of 0.6
            // plays at 0.8.
            level.m_5594_(null, basePos, sound.m_56777_(), SoundSource.BLOCKS,
                    (sound.m_56773_() + 1.0F) / 2.0F, sound.m_56774_() * 0.8F);
            if (player == null || !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
