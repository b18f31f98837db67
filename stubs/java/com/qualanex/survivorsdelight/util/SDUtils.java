// Stand-in for Survivor's Delight's SDUtils.
package com.qualanex.survivorsdelight.util;

import net.dries007.tfc.common.items.*;

public final class SDUtils {
    public static net.minecraft.world.item.Item getTFCFoodItem(Food food) { return TFCItems.FOOD.get(food).get(); }
}
