// Stand-in for Item, with Forge's isRepairable.
package net.minecraft.world.item;

public class Item {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public void m_7373_(ItemStack stack, net.minecraft.world.level.Level level, java.util.List<net.minecraft.network.chat.Component> tooltip, TooltipFlag flag) {}
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public int m_8105_(ItemStack stack) { return 0; }
    public boolean m_5812_(ItemStack stack) { return false; }
    public boolean m_8120_(ItemStack stack) { return true; }
    public boolean isRepairable(ItemStack stack) { return true; }
    /**
     * Prints the full namespaced id found by identity, or unregistered; the game's Item prints
     * only the id's path.
     */
    public String toString() { return net.minecraftforge.registries.ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == this).findAny().map(e -> e.getKey()).orElse("unregistered"); }

    public static class Properties {
        public int stacksTo = 64;
        public Rarity rarity = Rarity.COMMON;

        public Properties m_41487_(int stacksTo) { this.stacksTo = stacksTo; return this; }
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
    }
}
