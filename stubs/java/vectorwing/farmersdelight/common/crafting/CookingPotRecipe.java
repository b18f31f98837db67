// Stand-in for Farmer's Delight's CookingPotRecipe.
package vectorwing.farmersdelight.common.crafting;

import java.util.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.items.wrapper.*;
import vectorwing.farmersdelight.common.registry.*;

public class CookingPotRecipe implements Recipe<RecipeWrapper> {
    private final ResourceLocation id;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result, container;
    private final float experience;
    private final int cookTime;

    public CookingPotRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients, ItemStack result, ItemStack container, float experience, int cookTime) {
        this.id = id;
        this.ingredients = ingredients;
        this.result = result;
        this.container = container;
        this.experience = experience;
        this.cookTime = cookTime;
    }

    public NonNullList<Ingredient> getIngredients() { return ingredients; }
    public ItemStack m_8043_(RegistryAccess access) { return result; }
    public ItemStack getOutputContainer() { return container.m_41777_(); }
    public int getCookTime() { return cookTime; }
    public float getExperience() { return experience; }
    public ResourceLocation getId() { return id; }
    public RecipeType<?> getType() { return ModRecipeTypes.COOKING.get(); }

    public boolean matches(RecipeWrapper inv, Level level) {
        List<ItemStack> inputs = new ArrayList<>();
        for (int i = 0; i < 6; i++) if (!inv.getItem(i).m_41619_()) inputs.add(inv.getItem(i));
        return inputs.size() == ingredients.size() && fit(inputs, 0);
    }

    private boolean fit(List<ItemStack> inputs, int k) {
        if (k == ingredients.size()) return true;
        for (int i = k; i < inputs.size(); i++) {
            Collections.swap(inputs, k, i);
            if (ingredients.get(k).test(inputs.get(k)) && fit(inputs, k + 1)) return true;
            Collections.swap(inputs, k, i);
        }
        return false;
    }

    public static class Serializer implements RecipeSerializer<CookingPotRecipe> {
        public CookingPotRecipe fromJson(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> ingredients = new NonNullList<>();
            // Empty, missing or over-six ingredient lists pass here; Farmer's Delight throws
            // JsonParseException and skips empty ingredients.
            json.getAsJsonArray("ingredients").forEach(e -> ingredients.add(CraftingHelper.getIngredient(e)));
            return new CookingPotRecipe(id, ingredients, CraftingHelper.getItemStack(json.getAsJsonObject("result")),
                    json.has("container") ? CraftingHelper.getItemStack(json.getAsJsonObject("container")) : ItemStack.f_41583_,
                    json.has("experience") ? json.get("experience").getAsFloat() : 0, json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 200);
        }
    }
}
