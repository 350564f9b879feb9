// Stand-in for DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.*;

/**
 * Every RegisterEvent runs all queued entries, unlike Forge, which first checks the event's
 * registry.
 */
public record DeferredRegister<T>(Map<String, T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }
    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        entries.add(() -> registry.put(modid + ":" + name, supplier.get()));
        return new RegistryObject<>(registry, modid + ":" + name);
    }
    public void register(IEventBus bus) { bus.register(this); }
    @SubscribeEvent
    public void create(RegisterEvent event) { entries.forEach(Runnable::run); }
}
