// Stand-in for Minecraft's Item (with Forge's IForgeItem hooks).
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.registries.*;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final Item craftingRemainingItem;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.craftingRemainingItem = properties.craftingRemainingItem;
    }

    public Item m_5456_() { return this; }
    public ItemStack m_7968_() { return new ItemStack(this); }
    public int getMaxStackSize() { return maxStackSize; }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity user) { return stack; }

    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem);
    }

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) { return null; }
    /**
     * Gives the full registry name with its namespace in this stub, while Minecraft's
     * Item.toString gives only the path.
     */
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        private int maxStackSize = 64;
        private Item craftingRemainingItem;

        public Properties m_41487_(int max) {
            this.maxStackSize = max;
            return this;
        }

        public Properties craftRemainder(Item item) {
            this.craftingRemainingItem = item;
            return this;
        }
    }
}
