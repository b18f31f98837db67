// Stand-in for Forge's CraftingHelper.
package net.minecraftforge.common.crafting;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;

public class CraftingHelper {
    private static final Map<ResourceLocation, Function<JsonObject, Ingredient>> TYPES = new HashMap<>();
    public static void register(ResourceLocation type, Function<JsonObject, Ingredient> reader) { TYPES.put(type, reader); }

    public static Ingredient getIngredient(JsonElement json) {
        // An unregistered ingredient type fails here with a NullPointerException, whereas Forge
        // throws a JsonSyntaxException naming the unknown type.
        return json.isJsonObject() && json.getAsJsonObject().has("type")
                ? TYPES.get(new ResourceLocation(json.getAsJsonObject().get("type").getAsString())).apply(json.getAsJsonObject()) : Ingredient.fromJson(json);
    }

    public static ItemStack getItemStack(JsonObject json) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("item").getAsString())), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
