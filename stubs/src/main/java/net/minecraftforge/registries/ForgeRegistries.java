// Stand-in for ForgeRegistries.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.world.item.*;

public class ForgeRegistries {
    /**
     * A plain map holding only the vanilla totem before mods register.
     */
    public static final Map<String, Item> ITEMS = new HashMap<>(Map.of("minecraft:totem_of_undying", Items.f_42747_));
}
