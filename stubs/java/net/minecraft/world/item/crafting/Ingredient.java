// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());
    private final List<Value> values;
    protected Ingredient(List<Value> values) { this.values = values; }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(item -> new Value(item.m_5456_(), null)).toList());
    }

    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(new Value(null, tag))); }

    public static Ingredient fromJson(JsonElement json) {
        List<Value> values = new ArrayList<>();
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("item")) {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(object.get("item").getAsString()));
                // Throws IllegalArgumentException in this stub; Minecraft throws a
                // JsonSyntaxException, and an entry with neither key fails with a
                // JsonParseException, not a null pointer.
                if (item == null) throw new IllegalArgumentException("Unknown item " + object.get("item"));
                values.add(new Value(item, null));
            } else {
                values.add(new Value(null, TagKey.create(Registries.ITEM, new ResourceLocation(object.get("tag").getAsString()))));
            }
        }
        return new Ingredient(values);
    }

    /**
     * An empty ingredient never matches here, while Minecraft's Ingredient.test lets an empty
     * ingredient match an empty stack.
     */
    public boolean test(ItemStack stack) {
        return stack != null && !stack.m_41619_() && values.stream().anyMatch(value -> value.item != null
                ? stack.m_150930_(value.item) : stack.m_204117_(value.tag));
    }

    public boolean isEmpty() { return values.isEmpty(); }

    public JsonElement m_43942_() {
        if (values.size() == 1) return values.get(0).toJson();
        JsonArray array = new JsonArray();
        values.forEach(value -> array.add(value.toJson()));
        return array;
    }

    private record Value(Item item, TagKey<Item> tag) {
        JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (item != null) json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            else json.addProperty("tag", tag.location().toString());
            return json;
        }
    }
}
