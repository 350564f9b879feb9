package online.cymevo.totemproba.event;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import online.cymevo.totemproba.init.ItemInit;

@Mod.EventBusSubscriber(modid = "totemproba")
public class TotemEvents {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Solo ejecutar en el servidor y al final del tick
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;

        ServerPlayer player = (ServerPlayer) event.player;
        ItemStack offHand = player.m_21206_();

        // Effects here last 20 or 40 ticks and are reapplied on every server tick, so they fade
        // within a couple of seconds once the item leaves the off hand.
        if (offHand.m_150930_(ItemInit.TOTEM_AJOLOTE.get())) {
            // Velocidad mientras se lleva en la mano secundaria, mas absorcion renovada
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 5, true, false, true));
            // Renewed only when absent or at 10 ticks or fewer left, so the 40-tick effect is
            // topped up before it runs out instead of being reset each tick.
            if (!player.m_21023_(MobEffects.f_19617_) || player.m_21124_(MobEffects.f_19617_).m_19557_() <= 10) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 40, 0, true, false, true));
            }
        } else if (offHand.m_150930_(ItemInit.TOTEM_AVISPA.get())) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 3, true, false, true));
        } else if (offHand.m_150930_(ItemInit.TOTEM_LLAMA.get())) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 2, true, false, true));
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Non-player deaths, and any entity that is not a ServerPlayer, pass through untouched.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // 1. Preguntar al Server en que mano esta el totem
        InteractionHand hand = null;

        // The off hand is checked first, so with custom totems in both hands the off-hand one is
        // used.
        if (isCustomTotem(player.m_21120_(InteractionHand.OFF_HAND))) {
            hand = InteractionHand.OFF_HAND; // Prioridad Offhand para totems custom
        } else if (isCustomTotem(player.m_21120_(InteractionHand.MAIN_HAND))) {
            hand = InteractionHand.MAIN_HAND;
        }

        // Si no tiene totem custom, dejar que el juego mate al jugador normalmente
        if (hand == null) return;

        ItemStack totemStack = player.m_21120_(hand);
        // The roll lies in [0, 1) and is compared with <=. For example, 0.5 succeeds for the 50%
        // totem and 0.51 fails.
        double chance = player.m_217043_().m_188500_();
        boolean success = false;

        // Logica de probabilidad
        // 1. Ajolote totem
        if (totemStack.m_150930_(ItemInit.TOTEM_AJOLOTE.get())) {
            success = true; // 100%
        } else if (totemStack.m_150930_(ItemInit.TOTEM_AVISPA.get())) {
            success = chance <= 0.5;
        } else if (totemStack.m_150930_(ItemInit.TOTEM_LLAMA.get())) {
            success = chance <= 0.2;
        }
        // 2. Cancelar el evento para no poder morir pero no consumir el totem hasta el cliente animate

        if (success) {
            // Cancelling only stops the death. Health and effects are restored further down.
            event.setCanceled(true); // Cancelar muerte
            // 3. Camuflaje de muerte
            // Darle un totem normal de Minecraft por un milisegundo para forzar la animacion
            int modelId = (totemStack.m_150930_(ItemInit.TOTEM_AJOLOTE.get())) ? 1 :
                    (totemStack.m_150930_(ItemInit.TOTEM_AVISPA.get())) ? 2 : 3;

            // Order matters: the temporary stack is put in the hand and synced before status byte
            // 35 is broadcast, and the hand is emptied only afterwards.
            ItemStack visualProxy = new ItemStack(Items.f_42747_);
            visualProxy.m_41784_().m_128405_("CustomModelData", modelId);
            player.m_21008_(hand, visualProxy);

            // 4. Actualizar inventario para garantizar que el cliente vea el TOTEM NORMAL de CMD 1,2,3
            player.f_36095_.m_38946_();

            // 5. Aplicar efectos de "Resurreccion"
            aplicarEfectosSalvacion(player, totemStack);

            // ANIMACION VISUAL (ENVIAR EVENTO AL CLIENTE)
            player.m_9236_().m_7605_(player, (byte) 35);

            // 6. Vaciar la mano (totem consumido)
            player.m_21008_(hand, ItemStack.f_41583_);
            player.f_36096_.m_38946_();
        } else {
            // Consumir el totem si falla
            totemStack.m_41774_(1);
            // On a failed roll the event stays uncancelled, so the player still dies. With a stack
            // size of 1, shrinking by one empties the hand.
            player.f_36096_.m_38946_();
        }
    }

    // Metodo auxiliar totem custom
    private static boolean isCustomTotem(ItemStack stack) {
        // Any other item, including the vanilla totem, returns false and is left to the game.
        return stack.m_150930_(ItemInit.TOTEM_AJOLOTE.get()) ||
                stack.m_150930_(ItemInit.TOTEM_AVISPA.get()) ||
                stack.m_150930_(ItemInit.TOTEM_LLAMA.get());
    }

    // Efectos post resurreccion (Simulando totem vanilla + extras)
    private static void aplicarEfectosSalvacion(ServerPlayer player, ItemStack totem) {
        // Effects are cleared before the new ones are added, so those survive. This 1.0 health is
        // overwritten by each totem branch below.
        player.m_21153_(1.0F);

        // Limpieza de efectos
        player.m_21219_();

        // Efecto base: Resistencia al fuego 40s (800 ticks)
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
        // Efecto base: Resistencia 45s (900 ticks) Nivel 2
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 900, 1));

        // AJOLOTE TOTEM
        if (totem.m_150930_(ItemInit.TOTEM_AJOLOTE.get())) {
            // Health is in half hearts, so 20.0 is 10 hearts.
            player.m_21153_(20.0F);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));

        } else if (totem.m_150930_(ItemInit.TOTEM_AVISPA.get())) {
            // Mitad de vida (5 corazones)
            player.m_21153_(10.0F);
            // 400 ticks is 20 seconds at 20 ticks per second.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 0));

        } else if (totem.m_150930_(ItemInit.TOTEM_LLAMA.get())) {
            // Algo de vida, sin regeneracion
            player.m_21153_(6.0F);

        }
    }
}
