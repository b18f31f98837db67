// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new HashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();
    private final Map<TagKey<V>, Set<V>> tags = new HashMap<>();
    private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) k));
    }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        values.put(id, value);
        ids.put(value, id);
    }

    public ResourceLocation getKey(V value) { return ids.get(value); }
    /**
     * An unknown id gives null, even in registries where Forge returns a default entry, such as
     * air for items.
     */
    public V getValue(ResourceLocation id) { return values.get(id); }
    public Collection<V> getValues() { return values.values(); }

    @SafeVarargs
    public final void bindTag(TagKey<V> tag, V... members) {
        tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(List.of(members));
    }

    public boolean isInTag(TagKey<V> tag, V value) { return tags.getOrDefault(tag, Set.of()).contains(value); }
}
