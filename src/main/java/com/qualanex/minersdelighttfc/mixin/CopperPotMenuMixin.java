/*
 * Lets the copper pot menu treat this mod's empty cup as the Miners Delight cup during
 * shift-clicks, and gives recipe-book matching a nine-slot inventory plus the tank fluid.
 */
package com.qualanex.minersdelighttfc.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotBlockEntity;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotMenu;
import com.sammy.minersdelight.setup.MDItems;
import com.qualanex.minersdelighttfc.registry.MDTFCItems;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.CookingPotFluidRecipeWrapper;
import com.qualanex.survivorsdelight.adapter.cooking_pot.fluid.ICookingPotFluidAccess;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = CopperPotMenu.class, remap = false)
public abstract class CopperPotMenuMixin {
    @WrapOperation(method = "quickMoveStack", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/item/ItemStack;getItem()Lnet/minecraft/world/item/Item;",
            remap = true), remap = true)
    private Item mdtfc$recognizeEmptyCopperCup(ItemStack stack, Operation<Item> original) {
        // Only the getItem calls inside quickMoveStack are affected, so slot routing that checks
        // for the cup item also accepts this mod's empty cup.
        return MDTFCItems.isEmptyCopperCup(stack) ? MDItems.COPPER_CUP.get() : original.call(stack);
    }

    /**
     * Copies the copper pot's slots into a nine-slot handler (ingredients stay
     * in place, the rest shift up by two) and wraps it together with the
     * tank contents for the recipe-book query.
     */
    @WrapOperation(method = "recipeMatches", at = @At(value = "INVOKE",
            target = "Lcom/sammy/minersdelight/content/block/copper_pot/CopperPotBlockEntity;createFakeRecipeWrapper()Lnet/minecraftforge/items/wrapper/RecipeWrapper;",
            remap = false), remap = true)
    private RecipeWrapper mdtfc$fluidRecipeBookWrapper(
            CopperPotBlockEntity pot, Operation<RecipeWrapper> original) {
        ItemStackHandler source = pot.getInventory();
        ItemStackHandler mapped = new ItemStackHandler(9);
        // Example: source slots 0 to 3 keep their index, slots 4, 5 and 6 land in 6, 7 and 8, and
        // mapped slots 4 and 5 stay empty.
        for (int index = 0; index < 7; index++) {
            mapped.setStackInSlot(index < 4 ? index : index + 2, source.getStackInSlot(index));
        }
        return new CookingPotFluidRecipeWrapper(mapped,
                ((ICookingPotFluidAccess) pot).sdtfc$getTank().getFluid());
    }
}
