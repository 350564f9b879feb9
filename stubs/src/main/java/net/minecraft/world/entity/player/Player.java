// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.*;

public class Player {
    final Level level;
    public float health = 20;
    public final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    public final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();
    public RandomSource random = new RandomSource();
    public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(this, "inventory"), f_36096_ = new AbstractContainerMenu(this, "container");

    public Player(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public ItemStack m_21206_() { return hands[1]; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.effect, effect); }
    public boolean m_21023_(String effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(String effect) { return effects.get(effect); }
    public void m_21219_() { effects.clear(); }
    public void m_21153_(float health) { this.health = health; }
    public RandomSource m_217043_() { return random; }
    public void tick() {
        effects.values().removeIf(effect -> --effect.duration <= 0);
        EVENT_BUS.post(new PlayerTickEvent(Phase.START, this));
        EVENT_BUS.post(new PlayerTickEvent(Phase.END, this));
    }
    public boolean die() { return EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this)); }
    public String toString() { return "health " + health + " effects " + effects.values() + " main " + hands[0] + " off " + hands[1] + " sent " + level.sent; }
}
