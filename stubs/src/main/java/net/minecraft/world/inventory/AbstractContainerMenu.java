// Stand-in for AbstractContainerMenu.
package net.minecraft.world.inventory;

public record AbstractContainerMenu(net.minecraft.server.level.ServerPlayer player, String name) {
    /**
     * Only logs hand contents to the level; nothing is sent.
     */
    public void m_38946_() { player.m_9236_().sent.add(name + " main=" + player.hands[0] + " off=" + player.hands[1]); }
}
