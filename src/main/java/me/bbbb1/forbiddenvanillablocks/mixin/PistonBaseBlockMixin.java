package me.bbbb1.forbiddenvanillablocks.mixin;

import me.bbbb1.forbiddenvanillablocks.ForcedPistons;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps forced pistons in the extended state by preventing the game from
 * evaluating "should this piston be extended?" for them.
 */
@Mixin(PistonBaseBlock.class)
public class PistonBaseBlockMixin {

    @Inject(method = "checkIfExtend", at = @At("HEAD"), cancellable = true)
    private void forbiddenvanillablocks$keepForcedPistonExtended(Level level, BlockPos pos,
            BlockState state, CallbackInfo ci) {
        // The presence test must come before reading the value, so a state without f_60153_ is
        // never queried and simply falls through to the normal check.
        if (state.m_61138_(PistonBaseBlock.f_60153_)
                && state.m_61143_(PistonBaseBlock.f_60153_)
                && ForcedPistons.isForced(level, pos)) {
            // Cancelling at HEAD skips the whole vanilla evaluation, so the forced piston is never
            // scheduled to retract.
            ci.cancel();
        } else {
            // A forced piston stops above, so a mark left here is from one that was removed.
            ForcedPistons.unforce(level, pos);
        }
    }
}
