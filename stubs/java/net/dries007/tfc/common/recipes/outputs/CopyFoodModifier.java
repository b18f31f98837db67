// Stand-in for TFC's CopyFoodModifier.
package net.dries007.tfc.common.recipes.outputs;

import com.google.gson.*;

public enum CopyFoodModifier implements ItemStackModifier {
    INSTANCE;
    public JsonElement toJson() { return new JsonPrimitive("tfc:copy_food"); }
}
