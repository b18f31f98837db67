// Stand-in for Minecraft's FinishedRecipe.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.resources.*;

public interface FinishedRecipe {
    ResourceLocation getId();
    JsonObject serializeRecipe();
    record Of(ResourceLocation getId, JsonObject serializeRecipe) implements FinishedRecipe {}
}
