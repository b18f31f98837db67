// Stand-in for TFC's NotRottenIngredient.
package net.dries007.tfc.common.recipes.ingredients;

import java.util.*;
import com.google.gson.*;
import net.dries007.tfc.common.capabilities.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class NotRottenIngredient extends Ingredient {
    private final Ingredient ingredient;

    private NotRottenIngredient(Ingredient ingredient) {
        super(List.of());
        this.ingredient = ingredient;
    }

    public static NotRottenIngredient of(Ingredient ingredient) { return new NotRottenIngredient(ingredient); }
    public boolean isEmpty() { return ingredient.isEmpty(); }
    public JsonElement m_43942_() { return toJson(); }
    public boolean test(ItemStack stack) { return ingredient.test(stack) && !(FoodCapability.get(stack) instanceof FoodHandler food && food.isRotten()); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "tfc:not_rotten");
        json.add("ingredient", ingredient.m_43942_());
        return json;
    }
}
