// Stand-in for Survivor's Delight's CookingPotFluidRecipeWrapper.
package com.qualanex.survivorsdelight.adapter.cooking_pot.fluid;

import net.minecraftforge.fluids.*;

public class CookingPotFluidRecipeWrapper extends net.minecraftforge.items.wrapper.RecipeWrapper {
    private final FluidStack fluid;
    public CookingPotFluidRecipeWrapper(net.minecraftforge.items.IItemHandlerModifiable inv, FluidStack fluid) { super(inv); this.fluid = fluid; }
    public FluidStack getFluid() { return fluid; }
}
