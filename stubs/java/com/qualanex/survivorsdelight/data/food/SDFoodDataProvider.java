// Stand-in for Survivor's Delight's SDFoodDataProvider.
package com.qualanex.survivorsdelight.data.food;

import com.google.gson.*;
import com.qualanex.survivorsdelight.util.*;
import java.util.*;
import java.util.concurrent.*;
import net.dries007.tfc.common.items.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class SDFoodDataProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final String modid;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();

    public SDFoodDataProvider(PackOutput output, String modid) {
        paths = output.m_245269_(PackOutput.Target.DATA_PACK, "tfc/food_items");
        this.modid = modid;
    }

    public Builder newBuilder(String path) { return new Builder(path); }
    public String m_6055_() { return "Food data " + modid; }

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return CompletableFuture.allOf(files.entrySet().stream().map(e -> DataProvider.m_253162_(cache, e.getValue(), paths.m_245731_(new ResourceLocation(modid, e.getKey())))).toArray(CompletableFuture[]::new));
    }

    public class Builder {
        private final String path;
        private final JsonObject json = new JsonObject();
        private FoodDataBuilder data;
        Builder(String path) { this.path = path; }
        public Builder item(ItemLike item) { json.add("ingredient", Ingredient.m_43929_(item).m_43942_()); return this; }
        public Builder from(Food food) { data = FoodDataBuilder.from(food.getData()); return this; }
        public Builder slicedFrom(Food food, int pieces) { from(food).data.mul(1f / pieces); return this; }
        public Builder multipliedFrom(Food food, int times) { from(food).data.mul(times); return this; }
        public Builder setProtein(double protein) { data.protein((float) protein); return this; }
        public Builder type(String type) { json.addProperty("type", type); return this; }
        public void save() { if (files.put(path, data == null ? json : data.write(json)) != null) throw new IllegalStateException("Duplicate food data " + path); }
    }
}
