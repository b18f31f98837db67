// Stand-in for Survivor's Delight's IFluidRequiringRecipe.
package com.qualanex.survivorsdelight.adapter.cooking_pot.fluid;

import net.dries007.tfc.common.recipes.ingredients.*;

public interface IFluidRequiringRecipe {
    FluidStackIngredient sdtfc$getFluidIngredient();
    int sdtfc$getRequiredFluidAmount();
    void sdtfc$setFluidIngredient(FluidStackIngredient fluid);
}
