// Stand-in of Forge.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.world.item.*;

public final class ForgeRegistries {
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
}
