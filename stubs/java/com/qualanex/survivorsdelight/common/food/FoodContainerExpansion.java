// Stand-in for Survivor's Delight's FoodContainerExpansion.
package com.qualanex.survivorsdelight.common.food;

import net.minecraft.world.item.*;

public final class FoodContainerExpansion {
    public static boolean isExtraValid(Item expected, ItemStack supplied) { return expected == Items.f_42399_ && supplied.m_204117_(com.qualanex.survivorsdelight.data.tags.SDTags.ItemTags.TFC_BOWLS); }
}
