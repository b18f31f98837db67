// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.world.level.*;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipes;
    public RecipeProvider(PackOutput output) { recipes = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes"); }
    protected abstract void m_245200_(Consumer<FinishedRecipe> out);
    protected static ItemLike m_125977_(ItemLike item) { return item; }
    public String m_6055_() { return "Recipes"; }

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        List<CompletableFuture<?>> saves = new ArrayList<>();
        // Only recipe JSON is saved in this stub, while RecipeProvider also writes each recipe's
        // unlock advancement.
        m_245200_(r -> saves.add(DataProvider.m_253162_(cache, r.serializeRecipe(), recipes.m_245731_(r.getId()))));
        return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
    }
}
