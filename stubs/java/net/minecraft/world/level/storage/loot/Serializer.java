// Stand-in for Minecraft's loot Serializer: writes and reads a loot object's JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;

public interface Serializer<T> {
    void serialize(JsonObject json, T value);
    T deserialize(JsonObject json);
}
