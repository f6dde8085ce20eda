/*
 * Mod entry point. The constructor registers the item list on the mod event bus and this instance
 * on the Forge event bus. That lets onBlockBreak see block breaks and clear ForcedPistons marks.
 */
package me.bbbb1.forbiddenvanillablocks;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Adds items that place otherwise uncreatable vanilla block states.
 *
 * <p>All items reuse existing vanilla {@code BlockState} values rather than adding new block
 * entries to the registry.
 */
@Mod(ForbiddenVanillaBlocks.MOD_ID)
public final class ForbiddenVanillaBlocks {
    public static final String MOD_ID = "placeableforbiddenblocks";
    public static final CreativeModeTab TAB = new CreativeModeTab(MOD_ID) {
        // The icon is read from the END_PORTAL registry object, so that item must already be
        // registered when m_6976_ runs.
        @Override public ItemStack m_6976_() { return new ItemStack(ModItems.END_PORTAL.get()); }
    };

    public ForbiddenVanillaBlocks() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modBus);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // Breaking either checked block clears the mark at that position in the breaking player's
        // level. Other breaks leave ForcedPistons untouched.
        if (event.getState().m_60713_(Blocks.f_50039_) || event.getState().m_60713_(Blocks.f_50032_)) {
            ForcedPistons.unforce(event.getPlayer().f_19853_, event.getPos());
        }
    }
}
