// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class ShapedRecipeBuilder {
    private final JsonObject json = new JsonObject(), key = new JsonObject(), result = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private boolean unlocked;

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike item) {
        ShapedRecipeBuilder b = new ShapedRecipeBuilder();
        b.json.addProperty("type", "minecraft:crafting_shaped");
        b.result.addProperty("item", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        return b;
    }

    public ShapedRecipeBuilder m_126130_(String row) { pattern.add(row); return this; }
    public ShapedRecipeBuilder m_126127_(Character c, ItemLike item) { return define(c, Ingredient.m_43929_(item)); }
    public ShapedRecipeBuilder m_206416_(Character c, TagKey<Item> tag) { return define(c, Ingredient.m_204132_(tag)); }
    private ShapedRecipeBuilder define(Character c, Ingredient i) { key.add(c.toString(), i.m_43942_()); return this; }
    public ShapedRecipeBuilder m_126132_(String name, ItemLike has) { unlocked = true; return this; }

    public void m_126140_(Consumer<FinishedRecipe> out, ResourceLocation id) {
        // Only the unlock flag is checked in this stub, while the vanilla builder also rejects bad
        // patterns, such as rows of differing width or a symbol missing from the key.
        if (!unlocked) throw new IllegalStateException("No way of obtaining recipe " + id);
        json.add("pattern", pattern);
        json.add("key", key);
        json.add("result", result);
        out.accept(new FinishedRecipe.Of(id, json));
    }
}
