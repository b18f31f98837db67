// Stand-in for TFC's TFCLoot.
package net.dries007.tfc.util.loot;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.*;

public final class TFCLoot {
    public record InstanceSerializer<T>(T instance) implements Serializer<T> {
        public void serialize(JsonObject json, T value) {}
        public T deserialize(JsonObject json) { return instance; }
    }
}
