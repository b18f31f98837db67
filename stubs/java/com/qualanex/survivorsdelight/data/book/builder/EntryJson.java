// Stand-in for Survivor's Delight's EntryJson.
package com.qualanex.survivorsdelight.data.book.builder;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public record EntryJson(JsonObject toJson) {
    public static Builder builder(String path) { return new Builder(); }

    public static class Builder {
        private final JsonObject json = new JsonObject(), mappings = new JsonObject();
        private final JsonArray pages = new JsonArray();
        public Builder setName(String s) { json.addProperty("name", s); return this; }
        public Builder setCategory(String s) { json.addProperty("category", s); return this; }
        public Builder setIcon(String s) { json.addProperty("icon", s); return this; }
        public Builder setReadByDefault(boolean b) { json.addProperty("read_by_default", b); return this; }
        public Builder setSortnum(int n) { json.addProperty("sortnum", n); return this; }
        public Builder addTextPage(String text) { return page("patchouli:text", "text", text); }
        public Builder addTextPage(String title, String anchor, String text) { return page("patchouli:text", "title", title, "anchor", anchor, "text", text); }
        public Builder addSpotlightPage(String item, String text) { return page("patchouli:spotlight", "item", item, "text", text); }
        public Builder addAnvilRecipe(ResourceLocation id, String text) { return page("tfc:anvil_recipe", "recipe", id.toString(), "text", text); }
        public Builder extraRecipeMapping(Supplier<? extends ItemLike> item, int page) { mappings.addProperty(ForgeRegistries.ITEMS.getKey(item.get().m_5456_()).toString(), page); return this; }

        public EntryJson build() {
            json.add("pages", pages);
            json.add("extra_recipe_mappings", mappings);
            return new EntryJson(json);
        }

        private Builder page(String type, String... pairs) {
            JsonObject page = new JsonObject();
            page.addProperty("type", type);
            for (int i = 0; i < pairs.length; i += 2) page.addProperty(pairs[i], pairs[i + 1]);
            pages.add(page);
            return this;
        }
    }
}
