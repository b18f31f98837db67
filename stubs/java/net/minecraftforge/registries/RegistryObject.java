// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ResourceKey<? extends Registry<? super T>> registry;

    private RegistryObject(ResourceLocation id, ResourceKey<? extends Registry<? super T>> registry) {
        this.id = id;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, ResourceKey<? extends Registry<T>> registry) {
        return new RegistryObject<>(id, registry);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // Looks the id up on every call; Forge's reads a value it caches when registries update.
        Object value = ForgeRegistry.of((ResourceKey<Registry<Object>>) (Object) registry).getValue(id);
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    public boolean isPresent() {
        return ForgeRegistry.of((ResourceKey<Registry<Object>>) (Object) registry).getValue(id) != null;
    }

    public ResourceLocation getId() { return id; }

    @SuppressWarnings("unchecked")
    public ResourceKey<T> getKey() { return ResourceKey.create((ResourceKey<Registry<T>>) (Object) registry, id); }
}
