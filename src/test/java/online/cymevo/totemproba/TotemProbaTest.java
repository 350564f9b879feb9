package online.cymevo.totemproba;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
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
        FMLJavaModLoadingContext.load(Path.of("target/classes"), net.minecraftforge.api.distmarker.Dist.CLIENT);
        ajolote = ItemInit.TOTEM_AJOLOTE.get();
        avispa = ItemInit.TOTEM_AVISPA.get();
        llama = ItemInit.TOTEM_LLAMA.get();
    }

    static Player holding(Player player, Item main, Item off, double roll) {
        player.random = new RandomSource() { public double m_188500_() { return roll; } };
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(main));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(off));
        return player;
    }

    static Player holding(Item main, Item off, double roll) { return holding(new ServerPlayer(new Level(false)), main, off, roll); }

    static String die(Player player) { return player.die() + " " + player; }

    @Test
    void loadRegistersTheTotemsAndListeners() {
        assertEquals("totemproba:totem_ajolote EPIC totemproba:totem_avispa RARE totemproba:totem_llama UNCOMMON 1", ajolote + " " + ajolote.properties.rarity
                + " " + avispa + " " + avispa.properties.rarity + " " + llama + " " + llama.properties.rarity + " " + llama.properties.stacksTo);
        assertEquals(List.of(online.cymevo.totemproba.event.TotemEvents.class), MinecraftForge.EVENT_BUS.subscribers);
        assertTrue(FMLJavaModLoadingContext.get().getModEventBus().subscribers.contains(online.cymevo.totemproba.client.ClientEvents.class));
    }

    @Test
    void offHandTotemsGiveSpeedAndAbsorptionRenewedAtTenTicksLeft() {
        Player player = holding(null, null, 0);
        String seen = "";
        for (Object[] step : new Object[][] {{ajolote, 1}, {avispa, 1}, {llama, 27}, {ajolote, 1}, {ajolote, 1}, {null, 40}}) {
            player.m_21008_(InteractionHand.OFF_HAND, new ItemStack((Item) step[0]));
            for (int i = 0; i < (int) step[1]; i++) player.tick();
            seen += player.effects.values();
        }
        assertEquals("[speed 5 20t, absorption 0 40t][speed 3 20t, absorption 0 39t][speed 2 20t, absorption 0 12t]"
                + "[speed 5 20t, absorption 0 11t][speed 5 20t, absorption 0 40t][]", seen);
    }

    @Test
    void ajoloteAlwaysSavesAndShowsTheAnimation() {
        assertEquals("true health 20.0 effects [fire_resistance 0 800t, resistance 1 900t, regeneration 1 900t] main empty off empty sent [inventory main=empty "
                + "off=minecraft:totem_of_undying{CustomModelData=1}, entity event 35, container main=empty off=empty]", die(holding(null, ajolote, 0.99)));
    }

    @Test
    void avispaAndLlamaSaveWhenTheRollIsAtMostTheirChanceAndTheOffHandGoesFirst() {
        assertTrue(die(holding(null, avispa, 0.5)).startsWith("true health 10.0 effects [fire_resistance 0 800t, resistance 1 900t, regeneration 0 400t]"));
        assertTrue(die(holding(llama, null, 0.2)).startsWith("true health 6.0 effects [fire_resistance 0 800t, resistance 1 900t] main empty"));
        assertTrue(die(holding(null, avispa, 0.51)).startsWith("false health 20.0 effects [] main empty off empty"));
        assertTrue(die(holding(null, llama, 0.21)).startsWith("false health 20.0 effects [] main empty off empty"));
        assertTrue(die(holding(ajolote, llama, 0.9)).startsWith("false health 20.0 effects [] main totemproba:totem_ajolote off empty"));
    }

    @Test
    void nothingChangesInTheStartPhaseOnAClientFromTheMainHandOrWithoutAModTotem() {
        Player start = holding(null, ajolote, 0), main = holding(ajolote, null, 0), client = holding(new Player(new Level(true)), null, ajolote, 0);
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, start));
        main.tick();
        client.tick();
        assertEquals("{}{}{}", "" + start.effects + main.effects + client.effects);
        assertEquals("false health 20.0 effects [] main unregistered off minecraft:totem_of_undying sent []", die(holding(new Item(new Item.Properties()), Items.f_42747_, 0)));
        assertEquals("false health 20.0 effects [] main empty off totemproba:totem_ajolote sent []", die(holding(new Player(new Level(false)), null, ajolote, 0)));
    }

    @Test
    void totemsShowTheirTooltipsAndGlintAndCannotBeEnchantedOrRepaired() {
        List tooltips = new ArrayList<>();
        for (Item totem : List.of(ajolote, avispa, llama)) totem.m_7373_(new ItemStack(totem), null, tooltips, TooltipFlag.NORMAL);
        ItemStack stack = new ItemStack(llama);
        assertEquals("[§a✔ 100% Probabilidad, §e❤ +2 Corazones Absorción, §b⚡ Velocidad V, §6⚠ 50% Probabilidad, §b⚡ Velocidad III, §c✖ 20% Probabilidad, §b⚡ Velocidad II] "
                + "true false false NONE 72000", tooltips + " " + llama.m_5812_(stack) + " " + llama.m_8120_(stack) + " " + llama.isRepairable(stack) + " " + llama.m_6164_(stack) + " " + llama.m_8105_(stack));
    }

    static String read(String asset) throws Exception { return Files.readString(Path.of("target/classes/assets", asset)); }

    @Test
    void eachTotemHasNameModelTextureAndTheAnimationModelOfItsNumber() throws Exception {
        for (Item totem : List.of(ajolote, avispa, llama)) {
            String name = totem.toString().substring(11), number = die(holding(null, totem, 0)).replaceAll(".*CustomModelData=(\\d).*", "$1");
            assertTrue(read("totemproba/lang/en_us.json").contains("\"item.totemproba." + name + "\": \"") && Files.exists(Path.of("target/classes/assets/totemproba/textures/item/" + name + ".png"))
                    && read("totemproba/models/item/" + name + ".json").contains("\"layer0\": \"totemproba:item/" + name + "\"")
                    && read("minecraft/models/item/totem_of_undying.json").contains("\"custom_model_data\": " + number + "}, \"model\": \"totemproba:item/" + name + "\""), name);
        }
    }
}
