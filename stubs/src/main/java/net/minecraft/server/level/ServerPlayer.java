// Stand-in for ServerPlayer and its Player.
package net.minecraft.server.level;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.*;

public class ServerPlayer {
    final Level level;
    public float health = 20;
    public final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    public final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();
    public RandomSource random = new Random()::nextDouble;
    public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(this, "inventory"), f_36096_ = new AbstractContainerMenu(this, "container");

    public ServerPlayer(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public ItemStack m_21206_() { return hands[1]; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Replaces any effect of the same name outright; the game keeps the stronger or longer one.
     */
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.effect, effect); }
    public boolean m_21023_(String effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(String effect) { return effects.get(effect); }
    public void m_21219_() { effects.clear(); }
    public void m_21153_(float health) { this.health = health; }
    public RandomSource m_217043_() { return random; }
    /**
     * Counts effects down, then posts both tick phases back to back; the game updates the player
     * between them.
     */
    public void tick() {
        effects.values().removeIf(effect -> --effect.duration <= 0);
        EVENT_BUS.post(new PlayerTickEvent(Phase.START, this));
        EVENT_BUS.post(new PlayerTickEvent(Phase.END, this));
    }
    public boolean die() { return EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this)); }
    public String toString() { return "health " + health + " effects " + effects.values() + " main " + hands[0] + " off " + hands[1] + " sent " + level.sent; }
}
