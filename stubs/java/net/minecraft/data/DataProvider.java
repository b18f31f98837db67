// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.gson.*;
import java.nio.file.*;
import java.util.concurrent.*;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);
    String m_6055_();

    static CompletableFuture<?> m_253162_(CachedOutput out, JsonElement json, Path path) {
        try {
            // Object keys keep insertion order here, whereas Minecraft sorts them before writing.
            out.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (java.io.IOException e) { return CompletableFuture.failedFuture(e); }
    }
}
