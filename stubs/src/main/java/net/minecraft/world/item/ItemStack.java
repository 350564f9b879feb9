// Stand-in for ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    public final Item item;
    public int count = 1;
    public CompoundTag tag;

    public ItemStack(Item item) { this.item = item; }
    public boolean m_150930_(Item item) { return count > 0 && this.item == item; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public void m_41774_(int amount) { count -= amount; }
    /**
     * Prints item and tag; the game's stack prints count and item.
     */
    public String toString() { return item == null || count < 1 ? "empty" : item + (tag == null ? "" : "" + tag); }
}
