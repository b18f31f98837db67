/*
 * Generates resource-pack JSON files under "meal_models", one for each Miner's Delight sandwich or
 * wrap item. Each file names the TFC wheat bread sandwich as the meal, a priority, the item's
 * model location and a list of ingredient requirements with minimum counts. The run method builds
 * the shared ingredients, then calls save once per item, and each call adds a pending write to one
 * shared list. The method returns a future that finishes when every queued write has finished. The
 * requirement method builds each ingredient-and-minimum entry that save puts into the array.
 */
package com.qualanex.minersdelighttfc.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sammy.minersdelight.setup.MDItems;
import com.sammy.minersdelight.setup.MDTags;
import com.qualanex.minersdelighttfc.MinersDelightTFC;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.dries007.tfc.common.items.Food;
import net.dries007.tfc.common.items.TFCItems;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

import vectorwing.farmersdelight.common.registry.ModItems;

public final class MDTFCMealModelProvider implements DataProvider {
    private final PackOutput.PathProvider models;

    public MDTFCMealModelProvider(PackOutput output) {
        // Every file that save writes goes under the resource-pack target in the "meal_models"
        // folder.
        this.models = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "meal_models");
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // Each save call appends its write future to this list, so the list has to exist before
        // the first save and must not be read until the last one.
        List<CompletableFuture<?>> writes = new ArrayList<>();
        // Either the TFC cabbage or the Farmer's Delight cabbage leaf satisfies this requirement;
        // the vegan hamburger reuses it.
        Ingredient cabbage = Ingredient.m_43929_(TFCItems.FOOD.get(Food.CABBAGE).get(), ModItems.CABBAGE_LEAF.get());
        Ingredient tomato = Ingredient.m_43929_(TFCItems.FOOD.get(Food.TOMATO).get());
        Ingredient onion = Ingredient.m_43929_(TFCItems.FOOD.get(Food.ONION).get());
        // Baked tentacles and TFC cooked calamari are interchangeable here; the cave hamburger
        // reuses this ingredient.
        Ingredient tentacles = Ingredient.m_43929_(MDItems.BAKED_TENTACLES.get(), TFCItems.FOOD.get(Food.COOKED_CALAMARI).get());

        // Priorities fall from 100 down to 0 across the six items. For example, the cave hamburger
        // writes priority 100 with three requirements, each with a minimum of 1.
        save(cache, writes, MDItems.CAVE_HAMBURGER.getId(), 100,
                requirement(Ingredient.m_43929_(MDItems.VEGAN_PATTY.get(), MDItems.CRUNCHY_BAR.get()), 1),
                requirement(Ingredient.m_43929_(MDItems.SMOKED_BAT_WING.get()), 1), requirement(tentacles, 1));
        save(cache, writes, MDItems.VEGAN_HAMBURGER.getId(), 90,
                requirement(Ingredient.m_43929_(MDItems.VEGAN_PATTY.get()), 1), requirement(cabbage, 1), requirement(tomato, 1));
        // There is one requirement here, with a minimum of 2, that accepts either arthropod or
        // silverfish eggs.
        save(cache, writes, MDItems.INSECT_WRAP.getId(), 80,
                requirement(Ingredient.m_43929_(MDItems.ARTHROPOD.get(), MDItems.SILVERFISH_EGGS.get()), 2));
        save(cache, writes, MDItems.INSECT_SANDWICH.getId(), 70,
                requirement(Ingredient.m_204132_(MDTags.COOKED_INSECT_MEAT), 1),
                requirement(Ingredient.m_43929_(MDItems.BAKED_SPIDER_LEG.get(), MDItems.COOKED_ARTHROPOD.get(),
                MDItems.CRUNCHY_BAR.get(), MDItems.WEIRD_CAVIAR.get()), 2));
        save(cache, writes, MDItems.VEGAN_WRAP.getId(), 60,
                requirement(Ingredient.m_204132_(MDTags.BAKED_CAVE_CARROT), 1), requirement(onion, 1));
        save(cache, writes, MDItems.SQUID_SANDWICH.getId(), 0,
                requirement(Ingredient.m_43929_(MDItems.BAKED_SQUID.get(), MDItems.BAKED_TENTACLES.get(),
                TFCItems.FOOD.get(Food.COOKED_CALAMARI).get()), 1));
        // The combined future finishes once all six writes finish, and it finishes exceptionally
        // if any write fails.
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    /**
     * The meal is always the wheat bread sandwich. The model string is "namespace:item/path", so
     * an item id "ns:insect_wrap" gives "ns:item/insect_wrap". Requirements keep their argument
     * order in the "ingredients" array.
     */
    private void save(CachedOutput cache, List<CompletableFuture<?>> writes, ResourceLocation item, int priority, JsonObject... ingredients) {
        JsonObject json = new JsonObject();
        json.add("meal", Ingredient.m_43929_(TFCItems.FOOD.get(Food.WHEAT_BREAD_SANDWICH).get()).m_43942_());
        json.addProperty("priority", priority);
        json.addProperty("model", item.m_135827_() + ":item/" + item.m_135815_());
        JsonArray array = new JsonArray();
        for (JsonObject ingredient : ingredients) array.add(ingredient);
        json.add("ingredients", array);
        // The file is named from the item's path alone, placed under this mod's namespace, so each
        // item path in run must be distinct.
        writes.add(DataProvider.m_253162_(cache, json, models.m_245731_(MinersDelightTFC.id(item.m_135815_()))));
    }

    /**
     * Serializes the ingredient and pairs it with the minimum count the meal needs.
     */
    private static JsonObject requirement(Ingredient ingredient, int min) {
        JsonObject json = new JsonObject();
        json.add("ingredient", ingredient.m_43942_());
        json.addProperty("min", min);
        return json;
    }

    @Override
    public String m_6055_() {
        return "Miner's Delight TFC ingredient-based sandwich models";
    }
}
