/*
 * Creates a deferred item register for the totemproba namespace and queues three items on it, all
 * instances of one nested item class that differ only in rarity. The factory lambdas run at
 * registration, so each static field is a lazy handle whose get() works only after the registry
 * has been filled. The nested class chooses its tooltip lines by comparing the stack against those
 * handles.
 */
package online.cymevo.totemproba.init;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class ItemInit {
    /**
     * Registry names below join this namespace, for example totemproba:totem_avispa.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "totemproba");

    // PROPERTYS: stack maximo de 1 para que todos sean totems unicos
    public static final RegistryObject<Item> TOTEM_AJOLOTE = ITEMS.register("totem_ajolote",
            () -> new CustomTotemItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC))); // Efecto completo de totem pero 100% de probabilidad

    public static final RegistryObject<Item> TOTEM_AVISPA = ITEMS.register("totem_avispa",
            () -> new CustomTotemItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE))); // 50% probabilidad y poca vida al recuperarse pero con regeneracion

    public static final RegistryObject<Item> TOTEM_LLAMA = ITEMS.register("totem_llama",
            () -> new CustomTotemItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON))); // 20% probabilidad pero algo de vida al recuperarse sin regeneracion

    // --- CLASE INTERNA PARA DEFINIR COMPORTAMIENTO ---
    public static class CustomTotemItem extends Item {
        public CustomTotemItem(Properties properties) {
            super(properties);
        }

        /**
         * Tests the stack against each handle in turn and adds that item's stat lines; a stack
         * matching none gets no extra lines.
         */
        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
            if(stack.m_150930_(TOTEM_AJOLOTE.get())) {
                // The § codes are legacy text colors: a green, e yellow, b aqua, 6 gold, c red.
                tooltip.add(Component.m_237113_("§a✔ 100% Probabilidad"));
                tooltip.add(Component.m_237113_("§e❤ +2 Corazones Absorción"));
                tooltip.add(Component.m_237113_("§b⚡ Velocidad V"));
            } else if (stack.m_150930_(TOTEM_AVISPA.get())) {
                tooltip.add(Component.m_237113_("§6⚠ 50% Probabilidad"));
                tooltip.add(Component.m_237113_("§b⚡ Velocidad III"));
            } else if (stack.m_150930_(TOTEM_LLAMA.get())) {
                tooltip.add(Component.m_237113_("§c✖ 20% Probabilidad"));
                tooltip.add(Component.m_237113_("§b⚡ Velocidad II"));
            }

            // Called last, so the parent's lines follow the custom ones.
            super.m_7373_(stack, level, tooltip, flag);
        }

        @Override
        public UseAnim m_6164_(ItemStack stack) {
            // Totem normales
            return UseAnim.NONE;
        }

        @Override
        public int m_8105_(ItemStack stack) {
            // 72000 ticks at 20 ticks per second is 3600 seconds.
            return 72000;
        }

        // Brillo de encantamiento siempre visible
        @Override
        public boolean m_5812_(ItemStack stack) {
            // The stack is ignored, so even unenchanted stacks show the glint.
            return true;
        }

        @Override
        public boolean m_8120_(ItemStack stack) {
            return false;
        }

        @Override
        public boolean isRepairable(ItemStack stack) {
            // Forge checks this for repairs; false rules out repairing these stacks.
            return false;
        }
    }

}
