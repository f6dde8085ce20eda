// Stand-in of the game's blocks, with stone and tall grass to click on.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.piston.*;
import net.minecraft.world.level.block.state.properties.*;

public final class Blocks {
    public static final Map<String, Block> BY_NAME = new HashMap<>();
    public static final Block f_50016_ = new Block("air", true);
    public static final Block f_50627_ = new Block("cave_air", true);
    public static final Block f_50626_ = new Block("void_air", true);
    /**
     * Water, lava, fire, bubble columns and frosted ice have no properties here, unlike the game,
     * where each has some, such as water's level.
     */
    public static final Block f_49990_ = new Block("water", true);
    public static final Block f_49991_ = new Block("lava", true);
    public static final Block f_50083_ = new Block("fire", true);
    public static final Block f_50084_ = new Block("soul_fire", true);
    public static final Block f_50628_ = new Block("bubble_column", true);
    public static final Block f_50142_ = new Block("nether_portal", false, BlockStateProperties.f_61364_);
    public static final Block f_50257_ = new Block("end_portal", false);
    public static final Block f_50446_ = new Block("end_gateway", false);
    public static final Block f_50449_ = new Block("frosted_ice", false);
    public static final Block f_50039_ = new PistonBaseBlock("piston");
    public static final Block f_50032_ = new PistonBaseBlock("sticky_piston");
    public static final Block f_50040_ = new PistonHeadBlock();
    public static final Block STONE = new Block("stone", false);
    public static final Block GRASS = new Block("grass", true);
}
