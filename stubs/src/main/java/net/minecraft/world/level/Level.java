// Stand-in for Level.
package net.minecraft.world.level;

public class Level {
    public final boolean f_46443_;
    public final java.util.List<String> sent = new java.util.ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    /**
     * Only records the event number; nothing is broadcast.
     */
    public void m_7605_(Object entity, byte event) { sent.add("entity event " + event); }
}
