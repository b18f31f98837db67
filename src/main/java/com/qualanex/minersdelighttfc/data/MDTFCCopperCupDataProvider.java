/*
 * Generates two JSON files for the copper cup: a TFC anvil recipe in the data pack and an item
 * model in the resource pack, each only when its flag is set. The constructor resolves the recipes
 * and models path providers, and the overridden method builds each JsonObject, passes it with its
 * path to DataProvider.m_253162_ and joins the resulting futures into one.
 */
package com.qualanex.minersdelighttfc.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualanex.minersdelighttfc.MinersDelightTFC;
import com.qualanex.minersdelighttfc.registry.MDTFCItems;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.registries.ForgeRegistries;

public final class MDTFCCopperCupDataProvider implements DataProvider {

    private final PackOutput.PathProvider recipes;
    private final PackOutput.PathProvider models;
    /**
     * With both flags false nothing is built, and allOf over the empty list completes at once.
     */
    private final boolean server;
    private final boolean client;

    public MDTFCCopperCupDataProvider(PackOutput output, boolean server, boolean client) {
        this.recipes = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        this.models = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
        this.server = server;
        this.client = client;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        List<CompletableFuture<?>> saves = new ArrayList<>();
        if (server) {
            JsonObject recipe = new JsonObject();
            recipe.addProperty("type", "tfc:anvil");
            JsonObject input = new JsonObject();
            input.addProperty("tag", "forge:sheets/copper");
            recipe.add("input", input);
            JsonObject result = new JsonObject();
            // The result id comes from the item registry when generation runs, so the cup must
            // already be registered by then.
            result.addProperty("item", ForgeRegistries.ITEMS.getKey(MDTFCItems.COPPER_CUP.get()).toString());
            recipe.add("result", result);
            recipe.addProperty("tier", 1);
            // Three rules, all bends, tied to the last, second-last and third-last steps of the
            // anvil work.
            JsonArray rules = new JsonArray();
            rules.add("bend_last");
            rules.add("bend_second_last");
            rules.add("bend_third_last");
            recipe.add("rules", rules);
            saves.add(DataProvider.m_253162_(output, recipe, recipes.m_245731_(MinersDelightTFC.id("anvil/copper_cup"))));
        }
        if (client) {
            JsonObject model = new JsonObject();
            // Two texture layers: the base texture from the miners_delight namespace and a fluid
            // texture from this mod.
            model.addProperty("loader", "tfc:contained_fluid");
            model.addProperty("parent", "forge:item/default");
            JsonObject textures = new JsonObject();
            textures.addProperty("base", "miners_delight:item/copper_cup");
            textures.addProperty("fluid", "minersdelighttfc:item/copper_cup_fluid");
            model.add("textures", textures);
            saves.add(DataProvider.m_253162_(output, model, models.m_245731_(MinersDelightTFC.id("item/copper_cup"))));
        }
        // The returned future finishes only after every queued save has finished.
        return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Miner's Delight TFC copper cup";
    }
}
