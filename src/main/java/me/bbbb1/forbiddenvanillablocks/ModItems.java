/*
 * Declares every item of the mod in one deferred register. Most entries wrap a factory that turns
 * the use context into the block state to place. The factory is a fixed default state, or it is
 * derived from the clicked face, the m_8125_ direction and m_7078_. The extended piston entry uses
 * its own item class instead. The headless piston factory also marks its target position in
 * ForcedPistons. Nothing is registered until register(IEventBus) hands the list to the mod bus.
 */
package me.bbbb1.forbiddenvanillablocks;

import java.util.function.Function;

import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.piston.PistonHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.PistonType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    /**
     * Static fields initialise in textual order, so ITEMS must stay above the entries that call
     * register on it.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ForbiddenVanillaBlocks.MOD_ID);

    public static final RegistryObject<Item> BUBBLE_COLUMN = register("bubble_column", ctx -> Blocks.f_50628_.m_49966_());
    public static final RegistryObject<Item> FIRE = register("fire", ctx -> Blocks.f_50083_.m_49966_());
    public static final RegistryObject<Item> SOUL_FIRE = register("soul_fire", ctx -> Blocks.f_50084_.m_49966_());
    public static final RegistryObject<Item> WATER = register("water", ctx -> Blocks.f_49990_.m_49966_());
    public static final RegistryObject<Item> LAVA = register("lava", ctx -> Blocks.f_49991_.m_49966_());
    public static final RegistryObject<Item> NETHER_PORTAL = register("nether_portal", ModItems::netherPortalState);
    public static final RegistryObject<Item> END_PORTAL = register("end_portal", ctx -> Blocks.f_50257_.m_49966_());
    public static final RegistryObject<Item> END_GATEWAY = register("end_gateway", ctx -> Blocks.f_50446_.m_49966_());
    public static final RegistryObject<Item> HEADLESS_PISTON = register("headless_piston", ModItems::headlessPistonState);
    /**
     * This entry builds ExtendedPistonPlacerItem directly, because it places two blocks and no
     * single factory state covers that.
     */
    public static final RegistryObject<Item> EXTENDED_PISTON = ITEMS.register("extended_piston", () ->
            new ExtendedPistonPlacerItem(new Item.Properties().m_41491_(ForbiddenVanillaBlocks.TAB)));
    public static final RegistryObject<Item> PISTON_HEAD = register("piston_head", ModItems::pistonHeadState);
    public static final RegistryObject<Item> FROSTED_ICE = register("frosted_ice", ctx -> Blocks.f_50449_.m_49966_());
    public static final RegistryObject<Item> AIR = register("air", ctx -> Blocks.f_50016_.m_49966_());
    public static final RegistryObject<Item> CAVE_AIR = register("cave_air", ctx -> Blocks.f_50627_.m_49966_());
    public static final RegistryObject<Item> VOID_AIR = register("void_air", ctx -> Blocks.f_50626_.m_49966_());

    private ModItems() {}

    /**
     * Must be called with the mod bus during construction, before the registry events fire, or no
     * entry gets a value.
     */
    public static void register(IEventBus bus) { ITEMS.register(bus); }

    private static RegistryObject<Item> register(String name,
                                                 Function<UseOnContext, BlockState> factory) {
        return ITEMS.register(name, () ->
                new VanillaBlockStatePlacerItem(factory, new Item.Properties().m_41491_(ForbiddenVanillaBlocks.TAB)));
    }

    /** The clicked face, reversed while sneaking. */
    static Direction pistonDirection(UseOnContext context) {
        Direction clicked = context.m_43719_();
        // Clicking a face that reports UP gives UP, or the reverse of UP while m_7078_ is true.
        return context.m_7078_() ? clicked.m_122424_() : clicked;
    }

    private static BlockState pistonHeadState(UseOnContext context) {
        return Blocks.f_50040_.m_49966_()
                .m_61124_(PistonHeadBlock.f_52588_, pistonDirection(context))
                .m_61124_(PistonHeadBlock.f_60235_, PistonType.DEFAULT)
                .m_61124_(PistonHeadBlock.f_60236_, false);
    }

    /**
     * The item calls this factory with the same context after its own findPlacementPos call, so
     * both computations pick the same position. The factory runs on both values of level.f_46443_.
     */
    private static BlockState headlessPistonState(UseOnContext context) {
        // Mark the position as forced before the extended base is placed there.
        ForcedPistons.force(context.m_43725_(), VanillaBlockStatePlacerItem.findPlacementPos(context));
        return Blocks.f_50039_.m_49966_()
                .m_61124_(PistonBaseBlock.f_52588_, pistonDirection(context))
                .m_61124_(PistonBaseBlock.f_60153_, true);
    }

    private static BlockState netherPortalState(UseOnContext context) {
        Direction face = context.m_43719_();
        // A clicked face whose axis passes m_122479_ keeps that axis. Otherwise the m_8125_ axis
        // is crossed: Z gives X, and anything else gives Z.
        Direction.Axis axis = face.m_122434_().m_122479_() ? face.m_122434_()
                : (context.m_8125_().m_122434_() == Direction.Axis.Z ? Direction.Axis.X : Direction.Axis.Z);
        // m_7078_ swaps the result. For example, m_8125_ on axis Z first yields X, and m_7078_
        // then turns it into Z.
        if (context.m_7078_()) axis = axis == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X;
        return Blocks.f_50142_.m_49966_().m_61124_(BlockStateProperties.f_61364_, axis);
    }
}
