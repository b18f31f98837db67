/*
 * Replaces every recipe JSON that the Miner's Delight mod ships under one namespace with a recipe
 * that never loads. It walks the mod's data/<namespace>/recipes folder. For each file found, it
 * writes the same forge:false stub at the same id in this pack's recipes output.
 */
package com.qualanex.minersdelighttfc.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

public final class MDTFCDisabledRecipesProvider implements DataProvider {
    /**
     * Mod id used to locate the Miner's Delight mod file; the constructor argument gives the
     * namespace searched inside it.
     */
    private static final String MD = "miners_delight";
    private final PackOutput.PathProvider recipes;
    private final String namespace;

    public MDTFCDisabledRecipesProvider(PackOutput output, String namespace) {
        this.recipes = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        this.namespace = namespace;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Path root = ModList.get().getModFileById(MD).getFile()
                .findResource("data", namespace, "recipes");

        // A recipe whose only condition is forge:false never loads
        JsonObject disabled = new JsonObject();
        JsonObject condition = new JsonObject();
        condition.addProperty("type", "forge:false");
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        disabled.add("conditions", conditions);

        List<CompletableFuture<?>> saves = new ArrayList<>();
        try (var files = Files.walk(root)) {
            // Only .json files count, and sorting keeps the write order the same across runs.
            for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                // Relativizing and swapping backslashes gives a slash-separated path on any file
                // system, as ResourceLocation expects.
                String path = root.relativize(file).toString().replace('\\', '/');
                var id = new ResourceLocation(
                        namespace, path.substring(0, path.length() - 5));
                saves.add(DataProvider.m_253162_(output, disabled, this.recipes.m_245731_(id)));
            }
        } catch (IOException e) {
            // A failed directory walk returns a failed future instead of throwing.
            return CompletableFuture.failedFuture(e);
        }
        return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Disable every original Miner's Delight recipe under namespace " + namespace;
    }
}
