// Stand-in for Miner's Delight's CopperPotRecipeBookComponent.
package com.sammy.minersdelight.content.block.copper_pot;

import java.util.*;
import com.sammy.minersdelight.setup.*;
import net.minecraft.core.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import vectorwing.farmersdelight.common.crafting.*;

public class CopperPotRecipeBookComponent {
    public final Map<Integer, ItemStack> ghost = new HashMap<>();

    /**
     * Keeps only the result and container ghosts, by slot index; the mod's component also ghosts
     * the ingredients.
     */
    public void m_7173_(Recipe<?> recipe, List<Slot> slots) {
        ghost.clear();
        ItemStack result = recipe.m_8043_(RegistryAccess.EMPTY);
        Item cup = CopperPotBlockEntity.cupOf(result);
        if (slots.get(6).m_7993_().m_41619_()) ghost.put(6, cup != null ? new ItemStack(cup, result.m_41613_()) : result.m_41777_());
        ItemStack container = cup != null ? MDItems.COPPER_CUP.asStack() : ((CookingPotRecipe) recipe).getOutputContainer();
        if (!container.m_41619_()) ghost.put(5, container);
    }
}
