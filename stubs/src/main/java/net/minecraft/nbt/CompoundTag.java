// Stand-in for CompoundTag.
package net.minecraft.nbt;

/**
 * Holds only int values in a plain map, unlike the game's typed tag.
 */
public class CompoundTag extends java.util.LinkedHashMap<String, Integer> {
    public void m_128405_(String key, int value) { put(key, value); }
}
