/*
 * Changes how JEI shows copper pot cooking recipes, through two hooks on every setRecipe method of
 * the category. One hook rewrites copper cup stacks while the layout is built. The other runs
 * after the layout is built and adds a fluid input slot when the recipe needs a fluid.
 */
package com.qualanex.minersdelighttfc.mixin.compat.jei;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.sammy.minersdelight.jei.CopperPotCookingRecipeCategory;
import com.qualanex.minersdelighttfc.registry.MDTFCItems;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.IFluidRequiringRecipe;

import java.util.List;

import mezz.jei.api.forge.ForgeTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.dries007.tfc.common.recipes.ingredients.FluidStackIngredient;
import net.dries007.tfc.compat.jei.category.BaseRecipeCategory;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

@Mixin(value = CopperPotCookingRecipeCategory.class, remap = false)
public abstract class CopperPotCookingRecipeCategoryMixin {

    /**
     * The stack from the registrate entry's asStack call and the recipe's output container both
     * pass through replaceCopperCup. A Miner's Delight copper cup shown in the layout becomes this
     * mod's cup, and any other stack is returned as it was.
     */
    @ModifyExpressionValue(method = "setRecipe*", at = {
            @At(value = "INVOKE",
                    target = "Lcom/sammy/minersdelight/repack/registrate/util/entry/ItemEntry;asStack()Lnet/minecraft/world/item/ItemStack;"),
            @At(value = "INVOKE",
                    target = "Lvectorwing/farmersdelight/common/crafting/CookingPotRecipe;getOutputContainer()Lnet/minecraft/world/item/ItemStack;")
    })
    private ItemStack mdtfc$displayCopperCup(final ItemStack original) {
        return MDTFCItems.replaceCopperCup(original);
    }

    /**
     * This runs at the end of setRecipe, after the category has placed its own slots, so the fluid
     * slot is added on top of the standard layout.
     */
    @Inject(method = "setRecipe*", at = @At("TAIL"))
    private void mdtfc$fluidIngredient(final IRecipeLayoutBuilder builder, final CookingPotRecipe recipe,
                                       final IFocusGroup focuses, final CallbackInfo ci) {
        // The cast throws ClassCastException unless the recipe implements IFluidRequiringRecipe. A
        // null ingredient means the recipe needs no fluid, so no slot is added.
        FluidStackIngredient ingredient = ((IFluidRequiringRecipe) recipe).sdtfc$getFluidIngredient();
        if (ingredient == null) {
            return;
        }
        // The ingredient is expanded into concrete FluidStacks for display, and an empty result
        // also leaves the layout untouched.
        List<FluidStack> fluids = BaseRecipeCategory.collapse(ingredient);
        if (fluids.isEmpty()) {
            return;
        }
        // The slot sits at x 1, y 40 and is drawn in a 16 by 16 area with capacity 1, and the
        // capacity is not shown.
        IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.INPUT, 1, 40);
        slot.setFluidRenderer(1, false, 16, 16);
        slot.addIngredients(ForgeTypes.FLUID_STACK, fluids);
        // The tooltip reads whichever fluid is currently displayed. When the slot cycles through
        // several fluids, the name and mB amount follow it.
        slot.addRichTooltipCallback((view, tooltip) -> view.getDisplayedIngredient(ForgeTypes.FLUID_STACK)
                .ifPresent(fluid -> {
                    tooltip.add(Component.m_237115_("tooltip.survivorsdelight.fluid_required"));
                    tooltip.add(Component.m_237113_(fluid.getDisplayName().getString() + " · " + fluid.getAmount() + " mB"));
                }));
    }
}
