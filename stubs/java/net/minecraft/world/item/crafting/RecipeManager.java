// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    public Recipe<?> load(ResourceLocation id, JsonObject json) {
        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
        // Throws IllegalArgumentException in this stub; Minecraft throws a JsonSyntaxException,
        // and its reload logs the failure and skips that recipe.
        if (serializer == null) throw new IllegalArgumentException("Unknown recipe type " + json.get("type") + " in " + id);
        Recipe<?> recipe = serializer.fromJson(id, json);
        recipes.put(id, recipe);
        return recipe;
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> getAllRecipesFor(RecipeType<T> type) {
        List<T> found = new ArrayList<>();
        for (Recipe<?> recipe : recipes.values()) if (recipe.getType() == type) found.add((T) recipe);
        return found;
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C container, Level level) {
        return getAllRecipesFor(type).stream().filter(recipe -> recipe.matches(container, level)).findFirst();
    }
}
