// Stand-in for Minecraft's loot Serializer.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

public interface Serializer<T> {
    void serialize(JsonObject json, T value);
    T deserialize(JsonObject json);
}
