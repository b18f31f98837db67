// Stand-in for Survivor's Delight's SDCuttingRecipeBuilder.
package com.qualanex.survivorsdelight.data.recipe.builder;

import com.google.gson.*;
import java.util.function.*;
import net.dries007.tfc.common.recipes.ingredients.*;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class SDCuttingRecipeBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonArray ingredients = new JsonArray(), results = new JsonArray();
    private SDCuttingRecipeBuilder() { json.addProperty("type", "farmersdelight:cutting"); }
    public static SDCuttingRecipeBuilder cutting() { return new SDCuttingRecipeBuilder(); }
    public SDCuttingRecipeBuilder tool(Ingredient tool) { json.add("tool", tool.m_43942_()); return this; }
    public SDCuttingRecipeBuilder ingredient(Ingredient ingredient) { ingredients.add(ingredient.m_43942_()); return this; }
    public SDCuttingRecipeBuilder notRotten(Ingredient ingredient) { return ingredient(NotRottenIngredient.of(ingredient)); }
    public SDCuttingRecipeBuilder result(ItemLike item, int count) { return result(SDJsonAdapters.stackToJson(new ItemStack(item, count))); }
    public SDCuttingRecipeBuilder result(JsonElement result) { results.add(result); return this; }

    public void build(Consumer<FinishedRecipe> out, ResourceLocation id) {
        json.add("ingredients", ingredients);
        json.add("result", results);
        out.accept(new FinishedRecipe.Of(id, json));
    }
}
