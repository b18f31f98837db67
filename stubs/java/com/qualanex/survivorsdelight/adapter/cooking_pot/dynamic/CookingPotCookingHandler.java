// Stand-in for Survivor's Delight's CookingPotCookingHandler.
package com.qualanex.survivorsdelight.adapter.cooking_pot.dynamic;

import com.qualanex.survivorsdelight.util.*;
import java.util.*;
import net.dries007.tfc.common.capabilities.food.*;
import net.minecraft.world.item.*;
import vectorwing.farmersdelight.common.crafting.*;

public final class CookingPotCookingHandler {
    public static ItemStack calculateDynamicOutput(net.minecraftforge.items.ItemStackHandler inventory, net.minecraftforge.fluids.FluidStack fluid, net.minecraft.world.level.Level level, CookingPotRecipe recipe, int ingredientSlots) {
        ItemStack result = recipe.m_8043_(level.registryAccess()).m_41777_();
        if (FoodCapability.get(result) instanceof FoodHandler.Dynamic food) {
            FoodDataBuilder sum = FoodDataBuilder.from(FoodData.EMPTY);
            List<ItemStack> used = new ArrayList<>();
            for (int i = 0; i < ingredientSlots; i++) {
                IFood part = FoodCapability.get(inventory.getStackInSlot(i));
                if (part == null) continue;
                sum.add(part.getData());
                used.add(inventory.getStackInSlot(i).m_255036_(1));
            }
            food.setFood(sum.mul(1f / result.m_41613_()).build());
            food.setIngredients(used);
        }
        return result;
    }
}
