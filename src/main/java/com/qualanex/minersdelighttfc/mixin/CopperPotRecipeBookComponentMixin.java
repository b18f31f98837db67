/*
 * Shows this mod's copper cup instead of the Miners Delight cup or the recipe's container when the
 * copper pot recipe book draws a ghost recipe.
 */
package com.qualanex.minersdelighttfc.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotRecipeBookComponent;
import com.qualanex.minersdelighttfc.registry.MDTFCItems;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = CopperPotRecipeBookComponent.class, remap = false)
public abstract class CopperPotRecipeBookComponentMixin {
    /**
     * Both targets are rewritten, so the cup item and the recipe's output container get the same
     * replacement.
     */
    @ModifyExpressionValue(method = "setupGhostRecipe", at = {
            @At(value = "INVOKE",
                    target = "Lcom/sammy/minersdelight/repack/registrate/util/entry/ItemEntry;asStack()Lnet/minecraft/world/item/ItemStack;",
                    remap = false),
            @At(value = "INVOKE",
                    target = "Lvectorwing/farmersdelight/common/crafting/CookingPotRecipe;getOutputContainer()Lnet/minecraft/world/item/ItemStack;",
                    remap = false)
    }, remap = true)
    private ItemStack mdtfc$displayCopperCup(ItemStack original) {
        return MDTFCItems.replaceCopperCup(original);
    }
}
