// Stand-in for Survivor's Delight's SDFoodAndRecipeGenerator.
package com.qualanex.survivorsdelight.data.food;

import static com.qualanex.survivorsdelight.data.recipe.builder.SDJsonAdapters.stackToJson;
import com.google.gson.*;
import java.util.function.*;
import net.dries007.tfc.common.items.*;
import net.dries007.tfc.common.recipes.ingredients.*;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class SDFoodAndRecipeGenerator {
    private final String modid;
    private SDFoodDataProvider provider;
    public SDFoodAndRecipeGenerator(String modid) { this.modid = modid; }
    public void injectPackOutput(net.minecraft.data.PackOutput output) { provider = new SDFoodDataProvider(output, modid); }
    public SDFoodDataProvider provider() { return provider; }
    public CookingBuilder craftingShapeless(String path, ItemLike result, int count) { return new CookingBuilder("minecraft:crafting_shapeless", "crafting/", path, new ItemStack(result, count)); }

    public CookingBuilder cooking(String path, ItemLike result, int count, int time, float xp, ItemLike container) {
        CookingBuilder b = new CookingBuilder("farmersdelight:cooking", "cooking/", path, new ItemStack(result, count));
        if (container != null) b.json.add("container", stackToJson(new ItemStack(container)));
        b.json.addProperty("experience", xp);
        b.json.addProperty("cookingtime", time);
        return b;
    }

    public class CookingBuilder {
        private final JsonObject json = new JsonObject();
        private final JsonArray ingredients = new JsonArray();
        private final String folder, path;
        private final ItemStack result;
        CookingBuilder(String type, String folder, String path, ItemStack result) { json.addProperty("type", type); this.folder = folder; this.path = path; this.result = result; }
        public CookingBuilder food(Ingredient food) { return nonfood(NotRottenIngredient.of(food)); }
        public CookingBuilder food(ItemLike item) { return food(Ingredient.m_43929_(item)); }
        public CookingBuilder food(TagKey<Item> tag) { return food(Ingredient.m_204132_(tag)); }
        public CookingBuilder food(Food food) { return food(com.qualanex.survivorsdelight.util.SDUtils.getTFCFoodItem(food)); }
        public CookingBuilder nonfood(Ingredient ingredient) { ingredients.add(ingredient.m_43942_()); return this; }
        public CookingBuilder nonfood(TagKey<Item> tag) { return nonfood(Ingredient.m_204132_(tag)); }
        public CookingBuilder fluid(TagKey<net.minecraft.world.level.material.Fluid> tag, int amount) { json.add("fluid", new FluidStackIngredient(null, tag, amount).toJson()); return this; }
        public CookingBuilder requires(Ingredient ingredient) { return nonfood(ingredient); }
        public CookingBuilder requires(Ingredient ingredient, int times) { return times == 0 ? this : nonfood(ingredient).requires(ingredient, times - 1); }
        public CookingBuilder requires(ItemLike item) { return nonfood(Ingredient.m_43929_(item)); }
        public CookingBuilder requires(TagKey<Item> tag) { return nonfood(tag); }
        public void saveFoodData() { provider.newBuilder(path).item(result.m_41720_()).type("dynamic").save(); }

        public CookingBuilder build(Consumer<FinishedRecipe> out) {
            json.add("ingredients", ingredients);
            json.add("result", stackToJson(result));
            out.accept(new FinishedRecipe.Of(new ResourceLocation(modid, folder + path), json));
            return this;
        }
    }
}
