// Stand-in for TFC's ItemStackProvider.
package net.dries007.tfc.common.recipes.outputs;

import java.util.*;
import com.google.gson.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public record ItemStackProvider(ItemStack stack, List<ItemStackModifier> modifiers) {
    public static ItemStackProvider of(ItemStack stack, ItemStackModifier... modifiers) { return new ItemStackProvider(stack, List.of(modifiers)); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject(), stackJson = new JsonObject();
        JsonArray modifierJson = new JsonArray();
        stackJson.addProperty("item", ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
        stackJson.addProperty("count", stack.m_41613_());
        modifiers.forEach(modifier -> modifierJson.add(modifier.toJson()));
        json.add("stack", stackJson);
        json.add("modifiers", modifierJson);
        return json;
    }
}
