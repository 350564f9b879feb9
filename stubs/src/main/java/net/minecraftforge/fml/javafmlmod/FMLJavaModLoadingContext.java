// Stand-in for Forge's loader and FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import java.net.*;
import java.nio.file.*;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class FMLJavaModLoadingContext {
    static FMLJavaModLoadingContext current;
    final IEventBus bus = new IEventBus();

    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return bus; }
    public static void load(Path jar, Dist side) throws Exception {
        Path root = Files.isDirectory(jar) ? jar : FileSystems.newFileSystem(jar).getPath("/");
        String modsToml = Files.readString(root.resolve("META-INF/mods.toml"));
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL()});
        current = new FMLJavaModLoadingContext();
        for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
            Class<?> type = loader.loadClass(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            Mod mod = type.getAnnotation(Mod.class);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (mod != null && !modsToml.contains("modId=\"" + mod.value() + "\"")) throw new IllegalStateException("mods.toml lacks " + mod.value());
            if (mod != null) type.getConstructor().newInstance();
            if (subscriber != null && List.of(subscriber.value()).contains(side))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? current.bus : net.minecraftforge.common.MinecraftForge.EVENT_BUS).register(type);
        }
        current.bus.post(new net.minecraftforge.registries.RegisterEvent());
    }
}
