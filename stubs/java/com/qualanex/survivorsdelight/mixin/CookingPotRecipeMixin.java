// Stand-in for Survivor's Delight's CookingPotRecipeMixin.
package com.qualanex.survivorsdelight.mixin;

import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.*;
import net.dries007.tfc.common.recipes.ingredients.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(value = vectorwing.farmersdelight.common.crafting.CookingPotRecipe.class, remap = false)
public abstract class CookingPotRecipeMixin implements IFluidRequiringRecipe {
    @Unique private FluidStackIngredient sdtfc$fluid;
    public FluidStackIngredient sdtfc$getFluidIngredient() { return sdtfc$fluid; }
    public int sdtfc$getRequiredFluidAmount() { return sdtfc$fluid == null ? 0 : sdtfc$fluid.amount(); }
    public void sdtfc$setFluidIngredient(FluidStackIngredient fluid) { sdtfc$fluid = fluid; }

    @Inject(method = "matches(Lnet/minecraftforge/items/wrapper/RecipeWrapper;Lnet/minecraft/world/level/Level;)Z", at = @At("RETURN"), cancellable = true)
    private void sdtfc$needFluid(net.minecraftforge.items.wrapper.RecipeWrapper inv, net.minecraft.world.level.Level level, CallbackInfoReturnable<Boolean> cir) {
        if (sdtfc$fluid != null && inv instanceof CookingPotFluidRecipeWrapper pot && !sdtfc$fluid.test(pot.getFluid())) cir.setReturnValue(false);
    }
}
