// Stand-in for Forge's mod loader and its FMLJavaModLoadingContext, and for the game's launcher.
package net.minecraftforge.fml.javafmlmod;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import static net.minecraftforge.registries.ForgeRegistries.ITEMS;

public class FMLJavaModLoadingContext {
    static final FMLJavaModLoadingContext current = new FMLJavaModLoadingContext();
    final IEventBus bus = new IEventBus();

    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return bus; }
    public static void load(Path jar, Dist side) throws Exception {
        Path root = Files.isDirectory(jar) ? jar : FileSystems.newFileSystem(jar).getPath("/");
        String modsToml = Files.readString(root.resolve("META-INF/mods.toml"));
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL()});
        for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
            Class<?> type = loader.loadClass(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            Mod mod = type.getAnnotation(Mod.class);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Matches mods.toml by plain substring, not by parsing it.
            if (mod != null && !modsToml.contains("modId=\"" + mod.value() + "\"")) throw new IllegalStateException(mod.value() + " is not in mods.toml");
            if (mod != null) type.getConstructor().newInstance();
            if (subscriber != null && List.of(subscriber.value()).contains(side))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? current.bus : net.minecraftforge.common.MinecraftForge.EVENT_BUS).register(type);
        }
        current.bus.post(new net.minecraftforge.registries.RegisterEvent());
    }

    /**
     * Reads hand, tick, die and tooltip commands from standard input and prints the player after
     * each; Forge's context has no such entry point.
     */
    public static void main(String[] args) throws Exception {
        load(Path.of(args[0]), Dist.CLIENT);
        ServerPlayer player = new ServerPlayer(new net.minecraft.world.level.Level(false));
        for (Scanner in = new Scanner(System.in); in.hasNext(); System.out.println(player)) {
            switch (in.next()) {
                case "hand" -> player.m_21008_(InteractionHand.valueOf(in.next().toUpperCase() + "_HAND"), new ItemStack(ITEMS.get(in.next())));
                case "tick" -> { for (int i = in.nextInt(); i > 0; i--) player.tick(); }
                case "die" -> System.out.println("lived: " + player.die());
                case "tooltip" -> {
                    Item item = ITEMS.get(in.next());
                    List<net.minecraft.network.chat.Component> tooltip = new ArrayList<>();
                    item.m_7373_(new ItemStack(item), player.m_9236_(), tooltip, TooltipFlag.NORMAL);
                    System.out.println(tooltip);
                }
            }
        }
    }
}
