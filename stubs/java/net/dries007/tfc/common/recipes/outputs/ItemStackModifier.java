// Stand-in for TFC's ItemStackModifier.
package net.dries007.tfc.common.recipes.outputs;

import com.google.gson.*;

public interface ItemStackModifier {
    JsonElement toJson();
}
