// Stand-in for RegistryObject.
package net.minecraftforge.registries;

/**
 * Each get looks the id up in the shared map, failing while absent.
 */
public record RegistryObject<T>(java.util.Map<String, T> registry, String id) {
    public T get() { return java.util.Objects.requireNonNull(registry.get(id), id + " is not registered yet"); }
}
