/*
 * Drives the compiled mod through the stub game and compares what stub players print with fixed
 * strings. load runs once, filling the shared registry and both event buses, and must finish
 * before any totem is fetched. Tests build fresh players through holding, whose roll answers every
 * random draw, so chance-based deaths give fixed results.
 */
package online.cymevo.totemproba;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import online.cymevo.totemproba.init.ItemInit;
import org.junit.jupiter.api.*;

class TotemProbaTest {
    static Item ajolote, avispa, llama;

    @BeforeAll
    static void load() throws Exception {
        // Walks target/classes as the client side, so subscribers limited to the client also join
        // their bus.
        FMLJavaModLoadingContext.load(Path.of("target/classes"), net.minecraftforge.api.distmarker.Dist.CLIENT);
        // get throws until the RegisterEvent posted at the end of load has filled the registry, so
        // these reads must follow it.
        ajolote = ItemInit.TOTEM_AJOLOTE.get();
        avispa = ItemInit.TOTEM_AVISPA.get();
        llama = ItemInit.TOTEM_LLAMA.get();
    }

    /**
     * A server-side player; a null item gives an empty stack, and every draw from its random
     * returns roll.
     */
    static ServerPlayer holding(Item main, Item off, double roll) {
        ServerPlayer player = new ServerPlayer(new Level(false));
        player.random = () -> roll;
        player.hands[0] = new ItemStack(main);
        player.hands[1] = new ItemStack(off);
        return player;
    }

    @Test
    void loading() {
        assertEquals("EPIC RARE UNCOMMON 1", ajolote.properties.rarity + " " + avispa.properties.rarity + " " + llama.properties.rarity + " " + llama.properties.stacksTo);
        // Only TotemEvents may sit on the game bus; any further subscriber there fails this check.
        assertEquals(List.of(online.cymevo.totemproba.event.TotemEvents.class), MinecraftForge.EVENT_BUS.subscribers);
        assertTrue(FMLJavaModLoadingContext.get().getModEventBus().subscribers.contains(online.cymevo.totemproba.client.ClientEvents.class));
    }

    @Test
    void offHandEffects() {
        // start gets a lone START post, main holds the totem in the main hand and client sits on a
        // client-side level; all three are expected to stay without effects.
        ServerPlayer player = holding(null, null, 0), start = holding(null, ajolote, 0), main = holding(ajolote, null, 0), client = new ServerPlayer(new Level(true));
        String seen = "";
        // Each pair is an off-hand item and a tick count. Ajolote sets absorption to 40t. Avispa's
        // tick lowers it to 39 and 27 llama ticks lower it to 12. The next ajolote tick lowers it
        // to 11 without refreshing it, and the one after sets 40 again. Speed is reset to 20t on
        // every tick, and the 40 empty ticks run both effects out, leaving [].
        for (Object[] step : new Object[][] {{ajolote, 1}, {avispa, 1}, {llama, 27}, {ajolote, 1}, {ajolote, 1}, {null, 40}}) {
            player.hands[1] = new ItemStack((Item) step[0]);
            for (int i = 0; i < (int) step[1]; i++) player.tick();
            seen += player.effects.values();
        }
        client.hands[1] = new ItemStack(ajolote);
        client.tick();
        main.tick();
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, start));
        assertEquals("[speed 5 20t, absorption 0 40t][speed 3 20t, absorption 0 39t][speed 2 20t, absorption 0 12t][speed 5 20t, absorption 0 11t]"
                + "[speed 5 20t, absorption 0 40t][] {}{}{}", seen + " " + client.effects + main.effects + start.effects);
    }

    @Test
    void deaths() {
        ServerPlayer saved = holding(null, ajolote, 0.99), other = holding(new Item(new Item.Properties()), Items.f_42747_, 0);
        // A saved death is expected to empty both hands after sending the inventory with a marked
        // vanilla totem, then entity event 35, then the emptied container.
        assertEquals("true health 20.0 effects [fire_resistance 0 800t, resistance 1 900t, regeneration 1 900t] main empty off empty sent [inventory main=empty "
                + "off=minecraft:totem_of_undying{CustomModelData=1}, entity event 35, container main=empty off=empty]", saved.die() + " " + saved);
        String seen = "";
        // Rolls sit on each side of the 50% and 20% chances: 0.5 and 0.2 save, 0.51 and 0.21 do
        // not; with llama off hand and ajolote main, 0.9 fails and the ajolote stays.
        for (ServerPlayer player : List.of(holding(null, avispa, 0.5), holding(llama, null, 0.2), holding(avispa, null, 0.51), holding(llama, null, 0.21), holding(ajolote, llama, 0.9))) {
            seen += player.die() + " " + player.health + " " + player.effects.get("regeneration") + " " + player.hands[0] + ", ";
        }
        assertEquals("true 10.0 regeneration 0 400t empty, true 6.0 null empty, false 20.0 null empty, false 20.0 null empty, false 20.0 null totemproba:totem_ajolote, ", seen);
        assertEquals("false health 20.0 effects [] main unregistered off minecraft:totem_of_undying sent [] false", other.die() + " " + other + " "
                + MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent("a zombie")));
    }

    @Test
    void itemBehaviour() {
        List tooltips = new ArrayList<>();
        // All three totems append to one list, so the expected lines run ajolote, avispa, llama.
        for (Item totem : List.of(ajolote, avispa, llama)) totem.m_7373_(new ItemStack(totem), null, tooltips, TooltipFlag.NORMAL);
        ItemStack stack = new ItemStack(llama);
        assertEquals("[§a✔ 100% Probabilidad, §e❤ +2 Corazones Absorción, §b⚡ Velocidad V, §6⚠ 50% Probabilidad, §b⚡ Velocidad III, §c✖ 20% Probabilidad, §b⚡ Velocidad II] "
                + "true false false NONE 72000", tooltips + " " + llama.m_5812_(stack) + " " + llama.m_8120_(stack) + " " + llama.isRepairable(stack) + " " + llama.m_6164_(stack) + " " + llama.m_8105_(stack));
    }

    static String read(String asset) throws Exception { return Files.readString(Path.of("target/classes/assets", asset)); }

    @Test
    void resources() throws Exception {
        for (Item totem : List.of(ajolote, avispa, llama)) {
            ServerPlayer player = holding(null, totem, 0);
            player.die();
            // substring(11) drops "totemproba:"; the regex keeps the one digit before the final },
            // so ...CustomModelData=1} gives 1.
            String name = totem.toString().substring(11), number = player.m_9236_().sent.get(0).replaceAll(".*=(\\d)}", "$1");
            assertTrue(read("totemproba/lang/en_us.json").contains("item.totemproba." + name) && read("totemproba/models/item/" + name + ".json").contains("totemproba:item/" + name)
                    && read("minecraft/models/item/totem_of_undying.json").contains(number + "}, \"model\": \"totemproba:item/" + name)
                    && Files.exists(Path.of("target/classes/assets/totemproba/textures/item/" + name + ".png")), name);
        }
    }
}
