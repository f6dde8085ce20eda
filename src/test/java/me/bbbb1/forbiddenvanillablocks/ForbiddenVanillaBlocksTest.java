/*
 * Drives the mod's items through the stub game classes: use() clicks one face of a block with a
 * fresh 64-item stack, kept in the field stack, and a test then checks the result, the level's
 * change log, a block state or the count left. level() puts stone at AT and just above it, then
 * clears the log, so the log holds only the use's own entries. Game.load must run first so the
 * items are registered.
 */
package me.bbbb1.forbiddenvanillablocks;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.piston.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.level.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

import standin.*;

class ForbiddenVanillaBlocksTest {
    static final BlockPos AT = new BlockPos(0, 64, 0);
    ItemStack stack;

    @BeforeAll
    static void load() throws Exception { Game.load(); }

    static Level level() {
        Level level = new Level(false);
        level.m_7731_(AT, STONE.m_49966_(), 3);
        level.m_7731_(AT.m_121945_(UP), STONE.m_49966_(), 3);
        level.changes.clear();
        return level;
    }

    InteractionResult use(Level level, Player player, Item item, BlockPos clicked, Direction face) {
        stack = new ItemStack(item, 64);
        return item.m_6225_(new UseOnContext(level, player, stack, clicked, face));
    }

    String placed(RegistryObject<Item> item, Direction face, Direction facing, boolean sneaking) {
        Level level = level();
        Player player = new Player(level);
        player.facing = facing;
        player.sneaking = sneaking;
        use(level, player, item.get(), AT, face);
        // Reads the space beside AT on the clicked face, e.g. 1 64 0 for EAST.
        return level.m_8055_(AT.m_121945_(face)).toString();
    }

    /**
     * The stub retracts an extended piston on update unless a HEAD handler on m_60167_ cancels, so
     * reading extended back shows which happened.
     */
    static boolean staysExtended(Level level, Block piston, BlockPos pos) {
        level.m_7731_(pos, piston.m_49966_().m_61124_(PistonBaseBlock.f_60153_, true), 3);
        return level.m_8055_(pos).m_61143_(PistonBaseBlock.f_60153_);
    }

    @Test
    void loadsItemsIntoTheTab() {
        // Fifteen items in the mod's namespace are expected in the mod's tab.
        assertEquals(15, ForgeRegistries.ITEMS.entrySet().stream()
                .filter(e -> e.getKey().startsWith("placeableforbiddenblocks:") && e.getValue().tab == ForbiddenVanillaBlocks.TAB).count());
        assertSame(ModItems.END_PORTAL.get(), ForbiddenVanillaBlocks.TAB.m_6976_().item);
    }

    @Test
    void singleStateItemsPlaceTheirState() {
        for (String name : "bubble_column fire soul_fire water lava end_portal end_gateway frosted_ice air cave_air void_air".split(" ")) {
            Item item = ForgeRegistries.ITEMS.get("placeableforbiddenblocks:" + name);
            Level level = level();
            Player player = new Player(level);
            assertEquals(CONSUME, use(level, player, item, AT, UP));
            // The expected sound's 1.0 and 0.8 equal (1 + 1) / 2 and 1 × 0.8 from the stub's stone
            // sound.
            assertEquals(List.of("set 0 65 0 " + name, "sound block.stone.place 1.0 0.8"), level.changes);
            assertEquals(63, stack.count);
            // Grass is replaceable, so the next use is expected to fill the clicked space itself
            // and, with f_35937_ set, to keep all 64 items.
            level.m_7731_(AT, GRASS.m_49966_(), 3);
            player.m_150110_().f_35937_ = true;
            use(level, player, item, AT, UP);
            assertEquals(name + " 64", level.m_8055_(AT) + " " + stack.count);
        }
    }

    @Test
    void netherPortalAxis() {
        // While sneaking, the north face is expected to give x and the top face z.
        assertEquals("nether_portal[axis=z]", placed(ModItems.NETHER_PORTAL, NORTH, EAST, false));
        assertEquals("nether_portal[axis=x]", placed(ModItems.NETHER_PORTAL, DOWN, NORTH, false));
        assertEquals("nether_portal[axis=x]", placed(ModItems.NETHER_PORTAL, NORTH, NORTH, true));
        assertEquals("nether_portal[axis=z]", placed(ModItems.NETHER_PORTAL, UP, NORTH, true));
    }

    @Test
    void pistonHeadFacing() {
        assertEquals("piston_head[facing=east,type=default,short=false]", placed(ModItems.PISTON_HEAD, EAST, NORTH, false));
        assertEquals("piston_head[facing=west,type=default,short=false]", placed(ModItems.PISTON_HEAD, EAST, NORTH, true));
    }

    @Test
    void placedPistonsStayExtended() {
        Level level = level();
        // Both are expected to stay extended, though the stub retracts extended pistons on update;
        // the headless one leaves air beyond it.
        use(level, null, ModItems.HEADLESS_PISTON.get(), AT, EAST);
        use(level, null, ModItems.EXTENDED_PISTON.get(), AT, NORTH);
        assertEquals("piston[facing=east,extended=true] air piston[facing=north,extended=true] piston_head[facing=north,type=default,short=false]",
                level.m_8055_(new BlockPos(1, 64, 0)) + " " + level.m_8055_(new BlockPos(2, 64, 0)) + " "
                        + level.m_8055_(new BlockPos(0, 64, -1)) + " " + level.m_8055_(new BlockPos(0, 64, -2)));
    }

    @Test
    void onlyForcedPistonsStayExtended() {
        Level forced = new Level(false);
        // A fresh level at the same position is not marked.
        ForcedPistons.force(forced, AT);
        assertTrue(staysExtended(forced, f_50039_, AT));
        assertFalse(staysExtended(new Level(false), f_50039_, AT));
    }

    @Test
    void breakingClearsTheMark() {
        for (Block piston : List.of(f_50039_, f_50032_)) {
            Level level = new Level(false);
            ForcedPistons.force(level, AT);
            assertTrue(staysExtended(level, piston, AT));
            // Posting the break event before setting air is expected to clear the mark.
            MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(AT, level.m_8055_(AT), new Player(level)));
            level.m_7731_(AT, f_50016_.m_49966_(), 3);
            assertFalse(staysExtended(level, f_50039_, AT));
        }
    }

    @Test
    void clientSideSetsNothing() {
        Level level = new Level(true);
        assertEquals(SUCCESS, use(level, null, ModItems.FIRE.get(), AT, UP));
        assertEquals(SUCCESS, use(level, null, ModItems.EXTENDED_PISTON.get(), AT, UP));
        assertEquals(List.of(), level.changes);
    }

    void assertFails(Level level, RegistryObject<Item> item, BlockPos clicked, Direction face) {
        // A failed use must return FAIL, add nothing to the log and leave all 64 items.
        List<String> before = List.copyOf(level.changes);
        assertEquals(FAIL, use(level, new Player(level), item.get(), clicked, face));
        assertEquals(before, level.changes);
        assertEquals(64, stack.count);
    }

    @Test
    void failsWithoutUsingAnItem() {
        Level level = level();
        level.m_7731_(new BlockPos(0, 319, 0), STONE.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 64, -2), STONE.m_49966_(), 3);
        // Beyond the stub's m_7966_ limit of 29999984.
        assertFails(level, ModItems.FIRE, new BlockPos(30000000, 64, 0), UP);
        // The space above is y 320, past the stub level's top of 319.
        assertFails(level, ModItems.FIRE, new BlockPos(0, 319, 0), UP);
        // The head would land on the stone at 0 64 -2.
        assertFails(level, ModItems.EXTENDED_PISTON, AT, NORTH);
        // Unlike fire, a piston is expected to fail over the stone above AT.
        assertFails(level, ModItems.EXTENDED_PISTON, AT, UP);
        // The clicked block passes m_7966_, but the piston and head spaces east of it do not.
        assertFails(level, ModItems.EXTENDED_PISTON, new BlockPos(29999983, 64, 0), EAST);
        // Fire now fills 0 65 0, so the same use must then fail.
        use(level, null, ModItems.FIRE.get(), AT, UP);
        assertEquals(63, stack.count);
        assertFails(level, ModItems.FIRE, AT, UP);
    }
}
