// Stand-in for Minecraft's ItemColors.
package net.minecraft.client.color.item;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemColors {
    private final Map<Item, ItemColor> colors = new HashMap<>();
    public int getColor(ItemStack stack, int tint) { return colors.containsKey(stack.m_41720_()) ? colors.get(stack.m_41720_()).getColor(stack, tint) : -1; }

    public void register(ItemColor color, ItemLike... items) {
        for (ItemLike item : items) colors.put(item.m_5456_(), color);
    }
}
