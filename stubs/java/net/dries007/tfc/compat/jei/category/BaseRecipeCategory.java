// Stand-in for TFC's JEI BaseRecipeCategory.
package net.dries007.tfc.compat.jei.category;

import java.util.*;
import net.dries007.tfc.common.recipes.ingredients.*;
import net.minecraftforge.fluids.*;

public abstract class BaseRecipeCategory {
    public static List<FluidStack> collapse(FluidStackIngredient ingredient) {
        return ingredient.getMatchingFluids().stream().map(fluid -> new FluidStack(fluid, ingredient.amount())).toList();
    }
}
