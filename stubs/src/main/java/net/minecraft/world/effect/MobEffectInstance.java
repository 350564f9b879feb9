// Stand-in for MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final String effect;
    public final int amplifier;
    public int duration;

    public MobEffectInstance(String effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    /**
     * Ignores the ambient, visible and icon flags, which the game keeps.
     */
    public MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible, boolean icon) { this(effect, duration, amplifier); }
    public int m_19557_() { return duration; }
    public String toString() { return effect + " " + amplifier + " " + duration + "t"; }
}
