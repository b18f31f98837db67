/*
 * Reads each JSON loot modifier found by walking data/miners_delight/loot_modifiers inside the
 * miners_delight mod file. It rewrites killer-mainhand knife-tag conditions into
 * minersdelighttfc:piercing_damage conditions and saves each altered file under the same id in
 * this pack's loot_modifiers output. rewriteKnifeConditions edits the parsed tree in place, and
 * the caller keeps only files it reports as changed. The returned future fails if a read fails or
 * if no file changed.
 */
package com.qualanex.minersdelighttfc.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

public final class MDTFCPiercingLootProvider implements DataProvider {
    private static final String MD = "miners_delight";
    private final PackOutput.PathProvider lootModifiers;

    public MDTFCPiercingLootProvider(PackOutput output) {
        this.lootModifiers = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_modifiers");
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Path root = ModList.get().getModFileById(MD).getFile().findResource("data", MD, "loot_modifiers");
        List<CompletableFuture<?>> saves = new ArrayList<>();

        try (Stream<Path> files = Files.walk(root)) {
            // Sorting keeps the order of writes the same from run to run.
            for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                final JsonObject source;
                try (Reader reader = Files.newBufferedReader(file)) {
                    source = JsonParser.parseReader(reader).getAsJsonObject();
                }
                // Files with no knife condition are not written, so the output holds only altered
                // modifiers.
                if (!rewriteKnifeConditions(source)) continue;

                // Strip the ".json" extension to get the loot modifier id
                String relative = root.relativize(file).toString().replace('\\', '/');
                // For example, a relative path "foo/bar.json" becomes miners_delight:foo/bar; the
                // earlier backslash swap keeps ids the same on Windows paths.
                ResourceLocation id = new ResourceLocation(MD, relative.substring(0, relative.length() - 5));
                saves.add(DataProvider.m_253162_(cache, source, lootModifiers.m_245731_(id)));
            }
        } catch (IOException error) {
            return CompletableFuture.failedFuture(error);
        }

        // A run that matched no knife condition fails here instead of finishing with no output.
        if (saves.isEmpty()) return CompletableFuture.failedFuture(new IllegalStateException("No Miner's Delight knife loot found in " + root));
        return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
    }

    /**
     * Edits element in place, depth first, and returns true if any knife condition beneath it was
     * replaced. A replaced object returns at once, so its children are not searched.
     */
    private static boolean rewriteKnifeConditions(JsonElement element) {
        boolean changed = false;
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            // Matches only entity_properties on the killer with a predicate; getAsString throws if
            // condition or entity is not a primitive.
            if (object.has("condition") && object.get("condition").getAsString().equals("minecraft:entity_properties")
                    && object.has("entity") && object.get("entity").getAsString().equals("killer")
                    && object.has("predicate")) {
                JsonObject predicate = object.getAsJsonObject("predicate");
                if (predicate.has("equipment") && predicate.getAsJsonObject("equipment").has("mainhand")) {
                    JsonObject hand = predicate.getAsJsonObject("equipment").getAsJsonObject("mainhand");
                    if (hand.has("tag") && hand.get("tag").getAsString().equals("farmersdelight:tools/knives")) {
                        object.remove("entity");
                        object.remove("predicate");
                        // Overwriting condition leaves any other keys of the object in place.
                        object.addProperty("condition", "minersdelighttfc:piercing_damage");
                        return true;
                    }
                }
            }
            // This rename alone does not set changed, so it only reaches output in a file that
            // also had a knife condition.
            if (object.has("condition") && object.get("condition").getAsString().equals("minecraft:any_of")) {
                object.addProperty("condition", "minecraft:alternative");
            }

            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                changed |= rewriteKnifeConditions(entry.getValue());
            }
        } else if (element.isJsonArray()) {
            // Array elements, such as condition lists, are searched one by one.
            for (JsonElement child : element.getAsJsonArray()) changed |= rewriteKnifeConditions(child);
        }
        return changed;
    }

    @Override
    public String m_6055_() { return "Miner's Delight knife loot using TFC piercing damage"; }
}
