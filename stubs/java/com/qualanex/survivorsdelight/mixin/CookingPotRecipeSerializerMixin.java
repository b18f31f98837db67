// Stand-in for Survivor's Delight's CookingPotRecipeSerializerMixin.
package com.qualanex.survivorsdelight.mixin;

import com.google.gson.*;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;
import vectorwing.farmersdelight.common.crafting.*;

@Mixin(value = CookingPotRecipe.Serializer.class, remap = false)
public abstract class CookingPotRecipeSerializerMixin {
    @Inject(method = "fromJson(Lnet/minecraft/resources/ResourceLocation;Lcom/google/gson/JsonObject;)Lvectorwing/farmersdelight/common/crafting/CookingPotRecipe;", at = @At("RETURN"))
    private void sdtfc$readFluid(net.minecraft.resources.ResourceLocation id, JsonObject json, CallbackInfoReturnable<CookingPotRecipe> cir) {
        if (json.has("fluid")) ((IFluidRequiringRecipe) cir.getReturnValue()).sdtfc$setFluidIngredient(net.dries007.tfc.common.recipes.ingredients.FluidStackIngredient.fromJson(json.getAsJsonObject("fluid")));
    }
}
