// Stand-in for the game's AbstractContainerMenu.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    final net.minecraft.world.entity.player.Player player;
    final String name;

    public AbstractContainerMenu(net.minecraft.world.entity.player.Player player, String name) { this.player = player; this.name = name; }
    public void m_38946_() { player.m_9236_().sent.add(name + " main=" + player.hands[0] + " off=" + player.hands[1]); }
}
