// Stand-in for Survivor's Delight's SDJsonAdapters.
package com.qualanex.survivorsdelight.data.recipe.builder;

import com.google.gson.*;
import net.minecraft.world.item.*;

public final class SDJsonAdapters {
    public static JsonElement writeISP(net.dries007.tfc.common.recipes.outputs.ItemStackProvider provider) { return provider.toJson(); }

    public static JsonObject stackToJson(ItemStack stack) {
        JsonObject json = new JsonObject();
        json.addProperty("item", net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
        if (stack.m_41613_() > 1) json.addProperty("count", stack.m_41613_());
        return json;
    }
}
