// Stand-in for TickEvent.
package net.minecraftforge.event;

import net.minecraft.server.level.ServerPlayer;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
    public enum Phase { START, END }

    /**
     * Carries no side or tick type, unlike Forge's event.
     */
    public static class PlayerTickEvent extends TickEvent {
        public final Phase phase;
        public final ServerPlayer player;

        public PlayerTickEvent(Phase phase, ServerPlayer player) { this.phase = phase; this.player = player; }
    }
}
