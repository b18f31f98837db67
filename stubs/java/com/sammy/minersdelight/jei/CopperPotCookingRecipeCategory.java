// Stand-in for Miner's Delight's JEI CopperPotCookingRecipeCategory.
package com.sammy.minersdelight.jei;

import com.sammy.minersdelight.content.block.copper_pot.*;
import com.sammy.minersdelight.setup.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.recipe.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import vectorwing.farmersdelight.common.crafting.*;

public class CopperPotCookingRecipeCategory {
    public void setRecipe(IRecipeLayoutBuilder builder, CookingPotRecipe recipe, IFocusGroup focuses) {
        for (int i = 0; i < recipe.getIngredients().size(); i++) builder.addSlot(RecipeIngredientRole.INPUT, 29 + i % 2 * 18, 10 + i / 2 * 18).addIngredients(recipe.getIngredients().get(i));
        ItemStack result = recipe.m_8043_(RegistryAccess.EMPTY);
        Item cup = CopperPotBlockEntity.cupOf(result);
        builder.addSlot(RecipeIngredientRole.OUTPUT, 94, 10).addItemStack(cup != null ? new ItemStack(cup, result.m_41613_()) : result);
        ItemStack container = cup != null ? MDItems.COPPER_CUP.asStack() : recipe.getOutputContainer();
        if (!container.m_41619_()) builder.addSlot(RecipeIngredientRole.CATALYST, 62, 39).addItemStack(container);
    }
}
