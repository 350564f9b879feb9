// Stand-in for MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    /**
     * Plain name strings here; the game's entries are effect objects.
     */
    public static final String f_19596_ = "speed", f_19617_ = "absorption", f_19607_ = "fire_resistance", f_19606_ = "resistance", f_19605_ = "regeneration";
}
