// Stand-in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.player.Player;

public class LivingDeathEvent extends net.minecraftforge.eventbus.api.Event {
    final Player entity;

    public LivingDeathEvent(Player entity) { this.entity = entity; }
    public Player getEntity() { return entity; }
}
