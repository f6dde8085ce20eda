// Stand-in of the game's start: loads the mod as Forge does, then runs commands (see README).
package standin;

import java.io.*;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.level.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class Game {
    public static String modId;

    /** Loads the mod once per JVM, as Forge does. */
    public static synchronized void load() throws Exception {
        if (modId != null) return;
        ClassLoader loader = Game.class.getClassLoader();
        // Takes the last modId in the file by pattern; Forge parses the TOML and can load several
        // mods.
        String id = new String(loader.getResourceAsStream("META-INF/mods.toml").readAllBytes())
                .replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
        // Loads one fixed class, where Forge scans the mod's classes for @Mod.
        Class<?> modClass = Class.forName("me.bbbb1.forbiddenvanillablocks.ForbiddenVanillaBlocks");
        if (!id.equals(modClass.getAnnotation(Mod.class).value())) throw new IllegalStateException("no @Mod class for mod id " + id);
        FMLJavaModLoadingContext.modBus = new EventBus();
        modClass.getConstructor().newInstance();
        // One RegisterEvent in all; Forge posts one per registry.
        FMLJavaModLoadingContext.modBus.post(new RegisterEvent());
        // Mixins are read after the mod is built and registered; the runtime weaves them as target
        // classes load.
        Mixins.load(loader);
        modId = id;
    }

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("mod " + modId);
        for (CreativeModeTab tab : CreativeModeTab.TABS) {
            System.out.println("tab " + tab.label);
            ForgeRegistries.ITEMS.forEach((name, item) -> {
                if (item.tab == tab) System.out.println("item " + name + (item == tab.m_6976_().item ? " (icon)" : ""));
            });
        }
        Level level = new Level(false);
        Player player = new Player(level);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; level.changes.clear()) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "use" -> {
                        Item item = Objects.requireNonNull(ForgeRegistries.ITEMS.get(modId + ":" + words[1]), "unknown item " + words[1]);
                        ItemStack stack = new ItemStack(item, 64);
                        List<String> options = List.of(words).subList(6, words.length);
                        player.sneaking = options.contains("sneak");
                        player.m_150110_().f_35937_ = options.contains("creative");
                        player.facing = Direction.NORTH;
                        for (String option : options) if (option.matches("north|south|east|west")) player.facing = direction(option);
                        level.changes.add(item.m_6225_(new UseOnContext(level, player, stack, pos(words, 2), direction(words[5])))
                                + ", " + stack.count + " left");
                    }
                    case "set" -> level.m_7731_(pos(words, 1), state(words[4]), 3);
                    case "break" -> {
                        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos(words, 1), level.m_8055_(pos(words, 1)), player));
                        level.m_7731_(pos(words, 1), Blocks.f_50016_.m_49966_(), 3);
                    }
                    case "get" -> level.changes.add(level.m_8055_(pos(words, 1)).toString());
                    default -> throw new IllegalArgumentException("unknown command " + words[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            level.changes.forEach(System.out::println);
        }
    }

    private static BlockPos pos(String[] words, int at) {
        return new BlockPos(Integer.parseInt(words[at]), Integer.parseInt(words[at + 1]), Integer.parseInt(words[at + 2]));
    }

    private static Direction direction(String name) { return Direction.valueOf(name.toUpperCase(Locale.ROOT)); }

    /** A block name with optional properties, e.g. piston[facing=up,extended=true]. */
    @SuppressWarnings("unchecked")
    private static BlockState state(String text) {
        String name = text.split("\\[")[0];
        BlockState state = Objects.requireNonNull(Blocks.BY_NAME.get(name), "unknown block " + name).m_49966_();
        for (Property<?> property : state.values().keySet()) {
            for (Object value : property.values()) {
                if (text.matches(".*[\\[,]" + property.name() + "=" + Property.text(value) + "[,\\]].*")) {
                    state = state.m_61124_((Property<Object>) property, value);
                }
            }
        }
        return state;
    }
}
