// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

public record DeferredRegister<T>(Map<String, T> registry, String modid, List<RegistryObject<T>> entries) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }
    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        entries.add(new RegistryObject<>(modid + ":" + name, supplier));
        return entries.get(entries.size() - 1);
    }
    public void register(net.minecraftforge.eventbus.api.IEventBus bus) { bus.register(this); }
    @net.minecraftforge.eventbus.api.SubscribeEvent
    public void create(RegisterEvent event) { entries.forEach(entry -> registry.put(entry.id, entry.value = entry.supplier.get())); }
}
