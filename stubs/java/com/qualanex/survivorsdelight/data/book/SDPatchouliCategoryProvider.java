// Stand-in for Survivor's Delight's SDPatchouliCategoryProvider.
package com.qualanex.survivorsdelight.data.book;

import com.qualanex.survivorsdelight.data.book.builder.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;

public class SDPatchouliCategoryProvider implements DataProvider {
    private final PackOutput output;
    private final List<CategoryJson> categories = new ArrayList<>();
    private String lang;
    public SDPatchouliCategoryProvider(PackOutput output) { this.output = output; }
    public void setLang(String lang) { this.lang = lang; }
    public void category(CategoryJson category) { categories.add(category); }
    public String m_6055_() { return "Field guide categories " + lang; }

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        var paths = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "patchouli_books/field_guide/" + lang + "/categories");
        return CompletableFuture.allOf(categories.stream().map(c -> DataProvider.m_253162_(cache, c.json(), paths.m_245731_(new ResourceLocation("tfc", c.name())))).toArray(CompletableFuture[]::new));
    }
}
