// Stand-in for TFC's FoodCapability.
package net.dries007.tfc.common.capabilities.food;

import java.util.*;
import java.util.function.*;
import net.dries007.tfc.util.calendar.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;

public final class FoodCapability {
    public static final Capability<IFood> CAPABILITY = new Capability<>("tfc:food");
    private static final Map<Item, Supplier<FoodHandler>> FOODS = new HashMap<>();
    public static IFood get(ItemStack stack) { return stack.getCapability(CAPABILITY).orElse(null); }
    public static long getRoundedCreationDate() { return Calendars.SERVER.getTicks() / 6000 * 6000; }
    public static void setFoodDefinition(Item item, FoodData data) { FOODS.put(item, () -> new FoodHandler(data)); }
    public static void setDynamicFood(Item item) { FOODS.put(item, FoodHandler.Dynamic::new); }

    public static void attach(AttachCapabilitiesEvent<?> event) {
        if (event.getObject() instanceof ItemStack stack && FOODS.containsKey(stack.m_41720_()))
            event.addCapability(new ResourceLocation("tfc:food"), FOODS.get(stack.m_41720_()).get());
    }

    private static CompoundTag withoutDate(ItemStack stack) {
        CompoundTag tag = new CompoundTag();
        if (stack.m_41782_()) tag.m_128365_("tag", stack.m_41783_());
        if (get(stack) instanceof FoodHandler food) tag.m_128365_("food", food.serializeNBT());
        tag.m_128469_("food").remove("date");
        return tag;
    }

    public static boolean areStacksStackableExceptCreationDate(ItemStack stack, ItemStack other) {
        return !stack.m_41619_() && ItemStack.m_41656_(stack, other) && withoutDate(stack).equals(withoutDate(other));
    }

    public static ItemStack mergeItemStacks(ItemStack stack, ItemStack other) {
        int amount = Math.min(other.m_41613_(), stack.m_41741_() - stack.m_41613_());
        if (amount <= 0 || !areStacksStackableExceptCreationDate(stack, other)) return other;
        if (get(stack) != null) get(stack).setCreationDate(Math.min(get(stack).getCreationDate(), get(other).getCreationDate()));
        stack.m_41769_(amount);
        other.m_41774_(amount);
        return other;
    }
}
