// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    final String id;
    final java.util.function.Supplier<? extends T> supplier;
    T value;

    RegistryObject(String id, java.util.function.Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }
    public T get() { return java.util.Objects.requireNonNull(value, id + " is not registered yet"); }
}
