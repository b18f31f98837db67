// Stand-in for TFC's FluidStackIngredient.
package net.dries007.tfc.common.recipes.ingredients;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.registries.*;

public record FluidStackIngredient(Fluid fluid, TagKey<Fluid> tag, int amount) implements Predicate<FluidStack> {
    private boolean matches(Fluid other) { return fluid != null ? other == fluid : ForgeRegistry.of(Registries.FLUID).isInTag(tag, other); }
    public boolean test(FluidStack stack) { return matches(stack.getFluid()) && stack.getAmount() >= amount; }
    public List<Fluid> getMatchingFluids() { return ForgeRegistries.FLUIDS.getValues().stream().filter(this::matches).toList(); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject(), tagJson = new JsonObject();
        tagJson.addProperty("tag", tag == null ? null : tag.location().toString());
        json.add("ingredient", fluid == null ? tagJson : new JsonPrimitive(ForgeRegistries.FLUIDS.getKey(fluid).toString()));
        json.addProperty("amount", amount);
        return json;
    }

    public static FluidStackIngredient fromJson(JsonObject json) {
        JsonElement in = json.get("ingredient");
        return in.isJsonObject() ? new FluidStackIngredient(null, TagKey.create(Registries.FLUID, new ResourceLocation(in.getAsJsonObject().get("tag").getAsString())), json.get("amount").getAsInt())
                : new FluidStackIngredient(ForgeRegistries.FLUIDS.getValue(new ResourceLocation(in.getAsString())), null, json.get("amount").getAsInt());
    }
}
