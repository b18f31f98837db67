// Stand-in for Survivor's Delight's FoodItemContainerApply.
package com.qualanex.survivorsdelight.util;

import net.dries007.tfc.common.capabilities.food.*;
import net.minecraft.world.item.*;

public final class FoodItemContainerApply {
    public static ItemStack applySoup(ItemStack serving, ItemStack container) { return serving; }

    public static ItemStack applyGeneral(ItemStack serving, ItemStack container) {
        IFood extra = FoodCapability.get(container);
        if (extra != null && FoodCapability.get(serving) instanceof FoodHandler.Dynamic food) {
            food.setFood(FoodDataBuilder.from(food.getData()).add(extra.getData()).build());
            food.setCreationDate(Math.min(food.getCreationDate(), extra.getCreationDate()));
        }
        return serving;
    }
}
